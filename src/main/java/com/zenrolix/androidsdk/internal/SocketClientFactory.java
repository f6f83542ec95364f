package com.zenrolix.androidsdk.internal;

import java.net.URISyntaxException;

/**
 * Factory to provide kluster socket client
 */
public class SocketClientFactory {

    /**
     * Creates socket object using provided socket URL and options
     *
     * @param socketUrl Socket URL
     * @param options   Socket options
     * @return the created socket
     * @throws URISyntaxException if the socket URL cannot be parsed
     */
    public tm.e_2 createSocket(String socketUrl, tm.b_2.a_2 options) throws URISyntaxException {
        // SocketConnector.connectWith calls this once per connection attempt.
        return tm.b_2.a(socketUrl, options);
    }
}
