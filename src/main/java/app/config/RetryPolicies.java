package app.config;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

/**
 * The service addresses, keys and Volley retry policies that the request code shares. The
 * addresses and keys come from the build constants (AppBuildInfo); each policy is a plain
 * DefaultRetryPolicy without retries or back-off (one instance serves many requests, so it must
 * hold no state that a failure changes), the shorter for queries, the longer for submissions.
 */
public final class RetryPolicies {

    private RetryPolicies() { }

    public static final String baseUrl = AppBuildInfo.coreUrlBase;
    public static final String PREFIX = baseUrl;
    public static final String BASE_URL = baseUrl != null && baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    public static final String SERVICE_URL = baseUrl + "Admin";
    public static final String serviceUrl = SERVICE_URL;
    public static final String url = SERVICE_URL;
    public static final String prepaidBaseUrl = constant("PREPAID_URL_BASE", baseUrl);
    public static final String imageBaseUrl = constant("CORE4_URL_BASE_IMAGE_SERVICE", baseUrl);
    public static final String RECOMMENDATIONS_URL = baseUrl + "Recommendations";
    /** The alias of the page that the home screen loads. */
    public static final String HOME_PAGE = "home";

    public static final char[] CIPHER_KEY = constant("AES_KEY", "").toCharArray();
    public static final char[] cryptoKey = CIPHER_KEY;
    public static final char[] key = CIPHER_KEY;

    public static final RetryPolicy DEFAULT = new DefaultRetryPolicy(60000, 0, 0f);
    public static final RetryPolicy defaultPolicy = DEFAULT;
    public static final RetryPolicy DEFAULT_POLICY = DEFAULT;
    public static final RetryPolicy DEFAULT_RETRY_POLICY = DEFAULT;
    public static final RetryPolicy defaultRetryPolicy = DEFAULT;
    public static final RetryPolicy retryPolicy = DEFAULT;
    public static final RetryPolicy QUERY_POLICY = new DefaultRetryPolicy(30000, 0, 0f);
    public static final RetryPolicy SUBMIT_POLICY = new DefaultRetryPolicy(120000, 0, 0f);

    private static String constant(String name, String fallback) {
        Object value = AppBuildInfo.readConstant(name);
        return value instanceof String ? (String) value : fallback;
    }
}
