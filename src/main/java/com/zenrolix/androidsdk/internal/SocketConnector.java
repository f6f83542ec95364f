/*
 * Connects a socket to the given URL after adding id=visitor to its query, and reports the outcome
 * through callbacks. Success passes the socket wrapped in an EventChannel2. A failed connection
 * reports CONNECTION_ERROR, and a URL that cannot be parsed reports INVALID_URL before any socket
 * exists.
 */
package com.zenrolix.androidsdk.internal;

import java.net.URISyntaxException;

public class SocketConnector {

    /**
     * Uses a new SocketClientFactory on each call; connectWith accepts any factory.
     */
    public void connect(String socketUrl, SuccessCallback cb1, ErrorCallback cb2) {
        connectWith(new SocketClientFactory(), socketUrl, cb1, cb2);
    }

    public void connectWith(SocketClientFactory socketClientFactory,
                            String socketUrl,
                            SuccessCallback callback,
                            ErrorCallback errorCallback) {
        final tm.e_2 socket;

        try {
            // A URISyntaxException from the factory is turned into INVALID_URL; an
            // UrlParsingException from buildSocketUrl is passed on unchanged.
            socket = socketClientFactory.createSocket(buildSocketUrl(socketUrl), createOptions());
        } catch (URISyntaxException e) {
            errorCallback.onError(new UrlParsingException(UrlParsingException.UrlErrorType.INVALID_URL, "Provided socket URL is invalid"));
            return;
        } catch (UrlParsingException e) {
            errorCallback.onError(e);
            return;
        }

        // Both handlers are attached before y() is called on the socket.
        socket.e("connect", args -> onConnected(socket, callback, args))
                .e("connect_error", args -> onConnectError(socket, errorCallback, args));

        socket.y();
    }

    /**
     * Calls c() for both event names before invoking the callback, so a late connect_error does
     * not reach this connection attempt's handlers.
     */
    private void onConnected(tm.e_2 socket, SuccessCallback callback, Object[] args) {
        GliaLog.info("Glia:Kluster", "Successfully connect to channel");
        removeListeners(socket);
        callback.onSuccess(new EventChannel2(socket));
    }

    /**
     * Logs the first argument, calls c() for both event names and reports a generic
     * CONNECTION_ERROR to the caller.
     */
    private void onConnectError(tm.e_2 socket, ErrorCallback errorCallback, Object[] args) {
        GliaLog.error("Glia:Kluster", "Failed to connect to channel, reason: " + args[0]);
        removeListeners(socket);
        errorCallback.onError(new UrlParsingException(UrlParsingException.UrlErrorType.CONNECTION_ERROR, "Connection error"));
    }

    private void removeListeners(tm.e_2 socket) {
        socket.c("connect");
        socket.c("connect_error");
    }

    private tm.b_2.a_2 createOptions() {
        // Socket client options
        tm.b_2.a_2 options = new tm.b_2.a_2();
        options.z = true;
        options.r = false;
        options.y = 15000;
        options.t = 1000;
        options.u = 1000;
        options.s = Integer.MAX_VALUE;
        options.m = true;
        options.d = true;
        return options;
    }

    /**
     * Throws INVALID_URL when okhttp cannot parse the string. Otherwise it appends id=visitor and
     * keeps any existing parameters, so ?a=1 becomes ?a=1&id=visitor; the URL then goes through
     * u() before toString.
     */
    private String buildSocketUrl(String socketUrl) {
        final okhttp3.HttpUrl parsedUrl = okhttp3.HttpUrl.parse(socketUrl);

        if (parsedUrl == null) {
            throw new UrlParsingException(UrlParsingException.UrlErrorType.INVALID_URL, "Provided socket URL is invalid");
        }

        //Add `id=visitor` query param
        final okhttp3.HttpUrl url = parsedUrl
                .newBuilder()
                .addQueryParameter("id", "visitor")
                .build()
                .u();

        return url.toString();
    }

    public interface SuccessCallback {
        void onSuccess(EventChannel2 channel);
    }

    public interface ErrorCallback {
        void onError(UrlParsingException e);
    }
}
