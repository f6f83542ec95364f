package mx.com.lanlevo.core41.zoom;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client the identity-check requests share, so that they can all be cancelled
 * together when a session ends early.
 */
public class NetworkingHelpers {
    /** The message OkHttp gives the failure of a call that was cancelled. */
    public static final String OK_HTTP_RESPONSE_CANCELED = "Canceled";

    private static OkHttpClient apiClient;

    public static synchronized OkHttpClient getApiClient() {
        if (apiClient == null) {
            apiClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return apiClient;
    }

    /** Cancels every call of the shared client that is queued or running. */
    public static void cancelPendingRequests() {
        getApiClient().dispatcher().cancelAll();
    }
}
