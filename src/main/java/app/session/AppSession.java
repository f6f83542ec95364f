/*
 * Holds process-wide session values in static fields that any class can read or write, either
 * directly or through the static accessors. Nothing here is persisted, so every value lasts only
 * while the process lives and starts over on each launch.
 */
package app.session;

public class AppSession {

    public static String sessionToken;
    public static String clientId;
    /**
     * Boxed and left unset, so it reads null until setPrepaid runs; unboxing getPrepaid() into a
     * boolean before then throws NullPointerException.
     */
    public static Boolean prepaid;
    public static String mediaId;
    public static String profileId;
    public static String streamUrl;
    /**
     * The array is stored and handed back as the same reference, so a caller's changes to its
     * elements show through getBitrates.
     */
    public static int[] bitrates;
    /**
     * deviceId, region and lastError start as empty strings, while the other text fields start as
     * null.
     */
    public static String deviceId = "";
    public static Boolean enabled = false;

    public static String getSessionToken() {
        return sessionToken;
    }

    public static Boolean getPrepaid() {
        return prepaid;
    }

    public static Boolean getEnabled() {
        return enabled;
    }

    public static String getStreamUrl() {
        return streamUrl;
    }

    public static int[] getBitrates() {
        return bitrates;
    }

    public static void setProfileId(String profileId) {
        AppSession.profileId = profileId;
    }

    public static void setSessionToken(String sessionToken) {
        AppSession.sessionToken = sessionToken;
    }

    public static void setMediaId(String mediaId) {
        AppSession.mediaId = mediaId;
    }

    public static String lastError = "";

    public static void setLastError(String lastError) {
        AppSession.lastError = lastError;
    }

    public static void setClientId(String clientId) {
        AppSession.clientId = clientId;
    }

    public static void setPrepaid(Boolean prepaid) {
        AppSession.prepaid = prepaid;
    }

    public static void setEnabled(Boolean enabled) {
        AppSession.enabled = enabled;
    }

    public static void setStreamUrl(String streamUrl) {
        AppSession.streamUrl = streamUrl;
    }

    public static void setBitrates(int[] bitrates) {
        AppSession.bitrates = bitrates;
    }

    public static String region = "";
    public static void setRegion(String region) {
        AppSession.region = region;
    }
    public static void setDeviceId(String deviceId) {
        AppSession.deviceId = deviceId;
    }
}
