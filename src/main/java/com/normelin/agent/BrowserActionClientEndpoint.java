/*
 * Acts as a WebSocket client endpoint: on open it keeps the session, also in the static
 * RestartAgentFromWeb.sessionid, echoes the exit and restart commands back to the peer, and prints
 * closes and errors to standard output.
 */
package com.normelin.agent;

import javax.websocket.EndpointConfig;

import javax.websocket.ClientEndpoint;
import javax.websocket.ClientEndpointConfig;
import javax.websocket.CloseReason;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;

import org.eclipse.jetty.websocket.api.annotations.OnWebSocketError;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;

@WebSocket
@ClientEndpoint
public class BrowserActionClientEndpoint {
    private  ClientEndpointConfig clientConfig;

    private Object webSocketHandler;
    private String user;
    private Session wsSession;

    @OnOpen
    public void connected(Session session, EndpointConfig clientConfig) {
        this.clientConfig = (ClientEndpointConfig) clientConfig;
        // Without a principal the user stays null, so the close log then prints "User null".
        if(session.getUserPrincipal()!=null)
            this.user = session.getUserPrincipal().getName();
        wsSession = session;
        // Static slot: a later connection overwrites it, so only the newest session is reachable
        // there.
        RestartAgentFromWeb.sessionid=session;
    }
    @OnMessage
    public void OnMessage(String res, Session session) {
        // Only exact, case-sensitive "exit" or "restart" get a reply; any other text is ignored.
        if(res.equals("exit")){
            session.getAsyncRemote().sendText("exit");
        }
        else if(res.equals("restart")) {
            session.getAsyncRemote().sendText("restart");
        }


    }
    @OnClose
    public void disconnected(Session session,CloseReason cr) {
        System.out.println("User " + this.user + " disconnected as a result of "+cr.getReasonPhrase());
    }

    @OnError
    public void disconnected(Session session,Throwable cr) {
        System.out.println("Error communicating with server: "+cr.getMessage());
    }

    @OnWebSocketError
    public void onWebSocketError(Throwable cause) {
        try {
            System.out.println(cause);

        } catch (Throwable t) {
            System.out.println(t);
        }
    }


}
