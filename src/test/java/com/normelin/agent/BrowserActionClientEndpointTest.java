/*
 * Checks that connecting stores the session in RestartAgentFromWeb.sessionid and that only
 * "restart" and "exit" are echoed back through the async remote.
 */
package com.normelin.agent;

import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.*;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;

import org.junit.Test;

public class BrowserActionClientEndpointTest {
    @Test
    public void publishesSessionAndAnswersRestartAndExit() {
        Session session = mock(Session.class);
        RemoteEndpoint.Async remote = mock(RemoteEndpoint.Async.class);
        when(session.getAsyncRemote()).thenReturn(remote);
        BrowserActionClientEndpoint endpoint = new BrowserActionClientEndpoint();
        endpoint.connected(session, ClientEndpointConfig.Builder.create().build());
        assertSame(session, RestartAgentFromWeb.sessionid);
        endpoint.OnMessage("restart", session);
        endpoint.OnMessage("exit", session);
        // Any other message must send nothing, which verifyNoMoreInteractions enforces below.
        endpoint.OnMessage("hello", session);
        verify(remote).sendText("restart");
        verify(remote).sendText("exit");
        verifyNoMoreInteractions(remote);
    }
}
