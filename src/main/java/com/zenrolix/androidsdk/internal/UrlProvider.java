package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.GliaConfig;

/**
 * An abstract class used to get different urls
 * built on the domain given by {@link #getDomain()}
 */
public abstract class UrlProvider {

    private final GliaConfig config;

    /**
     * Creates a UrlProvider instance
     *
     * @param config an instance of {@link GliaConfig} to be stored to be later accessible
     */
    public UrlProvider(final GliaConfig config) {
        this.config = config;
    }

    /**
     * Returns additional ICE (Interactive Connectivity Establishment) URLs to be included
     * in the list of ICE servers for WebRTC connections. Empty by default.
     *
     * @return An array of strings containing additional ICE URLs.
     */
    public String[] getExtraIceUrls() {
        // Returns a new empty array on each call. Override to put entries ahead of the TURN list.
        return new String[]{};
    }

    /**
     * Returns the extra ICE URLs followed by the TURN servers URLs
     * @return an array with the ICE and TURN servers URLs
     */
    public String[] getTurnServers() {
        // Extra ICE URLs come first, then turn, turn2 and turn3 over UDP and TCP on port 443. For
        // example.com the first TURN entry is "turn:turn.example.com:443?transport=udp".
        final var domain = getDomain();
        return ArrayUtils.concat(this.getExtraIceUrls(), new String[]{
                "turn:turn." + domain + ":443?transport=udp",
                "turn:turn." + domain + ":443?transport=tcp",
                "turn:turn2." + domain + ":443?transport=udp",
                "turn:turn2." + domain + ":443?transport=tcp",
                "turn:turn3." + domain + ":443?transport=udp",
                "turn:turn3." + domain + ":443?transport=tcp",
        });
    }

    /**
     * Returns the API URL
     * @return a String representing the API URL
     */
    public String getApiUrl() {
        return "https://api." + getDomain();
    }

    /**
     * Returns the {@link GliaConfig} object
     * @return a {@link GliaConfig} object
     */
    public GliaConfig getConfig() {
        return this.config;
    }

    /**
     * Returns the domain all URLs are built on
     * @return the domain
     */
    public abstract String getDomain();

    /**
     * Returns the client logger URL
     * @return a String for the client logger URL
     */
    public String getClientLoggerUrl() {
        return "https://client-logger." + getDomain();
    }

    /**
     * Returns the Omnibrowse URL
     * @return a String for the Omnibrowse URL
     */
    public String getOmnibrowseUrl() {
        return "https://omnibrowse." + getDomain();
    }

    /**
     * Returns the PubSub URL
     * @return a String for the PubSub URL
     */
    public String getPubsubUrl() {
        return "wss://pubsub." + getDomain() + "/notifications/websocket";
    }

    /**
     * Returns the STUN server URL
     * @return a String for the STUN server URL
     */
    public String getStunUrl() {
        // Unlike the other URLs, this one does not depend on getDomain.
        return "stun:stun.l.google.com:19302";
    }
}
