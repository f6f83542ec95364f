package app.facetec;

import mx.com.lanlevo.core41.zoom.NetworkingHelpers;

import okhttp3.OkHttpClient;

/** The FaceTec server's HTTP client under the name the enrollment screens use (NetworkingHelpers'). */
public final class ApiClient {

    /** The message of the IOException of a cancelled call. */
    public static final String errorMessage = NetworkingHelpers.OK_HTTP_RESPONSE_CANCELED;
    public static final String canceledTag = errorMessage;

    private ApiClient() {}

    public static OkHttpClient getClient() {
        return NetworkingHelpers.getApiClient();
    }
}
