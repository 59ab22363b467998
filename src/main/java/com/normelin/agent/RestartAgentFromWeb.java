/*
 * Opens a WebSocket client connection to the address in the first argument, then polls the shared
 * session every 100 ms and exits once it closes.
 */
package com.normelin.agent;

import java.net.URI;

import javax.websocket.ContainerProvider;
import javax.websocket.Session;

public class RestartAgentFromWeb {
    public static Session sessionid;

    public static void main(String[] args) throws Exception {
        ContainerProvider.getWebSocketContainer().connectToServer(new BrowserActionClientEndpoint(), URI.create(args[0]));
        // The loop ends at once if the endpoint has not yet stored a session.
        while(sessionid!=null&&sessionid.isOpen()){
            Thread.sleep(100);
        }
        System.exit(0);
    }
}
