/*
 * Holds a named list of ICE servers for WebRTC connections. Each IceServer keeps a URI together
 * with a username and password.
 */
package com.zenrolix.androidsdk.internal;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class IceConfig {
    public String name;
    public ServerList servers;

    public static class ServerList {
        /**
         * Starts as an empty list, so entries can be added to a new ServerList straight away.
         */
        public List<IceServer> entries = new ArrayList<>();

        public static class IceServer {
            private URI uri;
            private String username;
            private String password;

            /**
             * Sets both credentials to empty strings rather than null, so the getters never return
             * null for servers built this way.
             */
            public IceServer(URI uri) {
                this.uri = uri;
                this.username = "";
                this.password = "";
            }

            public IceServer(URI uri, String username, String password) {
                this.uri = uri;
                this.username = username;
                this.password = password;
            }


            public URI getUri() {
                return uri;
            }

            public String getPassword() {
                return password;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
