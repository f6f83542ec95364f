package mx.talrolor.onboarding;

import com.android.volley.RetryPolicy;

import app.config.AppBuildInfo;

/**
 * The service addresses, cipher key and Volley retry policies under the names their callers use:
 * the policies and key are those of app.config.RetryPolicies, and each address is the build
 * constant of the same name (null where the build names none).
 */
public final class RetryPolicies {

    private RetryPolicies() {
    }

    /** Submissions: the longer timeout. */
    public static final RetryPolicy TotalplayRetryPolicy = app.config.RetryPolicies.SUBMIT_POLICY;
    /** Queries: the shorter timeout. */
    public static final RetryPolicy TotalplayFastRetryPolicy = app.config.RetryPolicies.QUERY_POLICY;

    public static final char[] AES_KEY = app.config.RetryPolicies.CIPHER_KEY;
    public static final String HOME_PAGE = app.config.RetryPolicies.HOME_PAGE;

    public static final String CORE4_URL_ADMIN_SERVICES = constant("CORE4_URL_ADMIN_SERVICES");
    public static final String CORE4_URL_BASE_SERVICES = constant("CORE4_URL_BASE_SERVICES");
    public static final String CORE4_URL_BASE_IMAGE_SERVICE = constant("CORE4_URL_BASE_IMAGE_SERVICE");
    public static final String CORE4_URL_BASE_VOD = constant("CORE4_URL_BASE_VOD");
    public static final String CORE4_URL_LOGIN = constant("CORE4_URL_LOGIN");

    private static String constant(String name) {
        Object value = AppBuildInfo.readConstant(name);
        return value instanceof String ? (String) value : null;
    }
}
