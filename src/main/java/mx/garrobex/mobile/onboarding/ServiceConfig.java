package mx.garrobex.mobile.onboarding;

import com.android.volley.RetryPolicy;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;

/**
 * The service settings that the session, Wi-Fi and security code read: the cipher key and retry
 * policies of app.config.RetryPolicies under the names these callers use, and the core service
 * addresses, read from the build constants of the same names (null where the build names none).
 */
public final class ServiceConfig {

    private ServiceConfig() { }

    public static final char[] AES_KEY = RetryPolicies.CIPHER_KEY;
    /** Submissions: the longer timeout. */
    public static final RetryPolicy TotalplayRetryPolicy = RetryPolicies.SUBMIT_POLICY;
    /** Queries: the shorter timeout. */
    public static final RetryPolicy TotalplayFastRetryPolicy = RetryPolicies.QUERY_POLICY;

    public static final String COUNTRY_ISO = constant("COUNTRY_ISO");
    public static final String CORE4_URL_LOGIN = constant("CORE4_URL_LOGIN");
    public static final String CORE4_URL_GET_SESSION = constant("CORE4_URL_GET_SESSION");
    public static final String CORE4_URL_GET_PROFILES = constant("CORE4_URL_GET_PROFILES");
    public static final String CORE4_URL_SET_PROFILE = constant("CORE4_URL_SET_PROFILE");
    public static final String CORE4_URL_ADMIN_SERVICES = constant("CORE4_URL_ADMIN_SERVICES");
    public static final String CORE4_URL_BASE_SERVICES = constant("CORE4_URL_BASE_SERVICES");
    public static final String CORE4_URL_BASE_VOD = constant("CORE4_URL_BASE_VOD");
    public static final String CORE4_URL_BASE_TV = constant("CORE4_URL_BASE_TV");

    private static String constant(String name) {
        Object value = AppBuildInfo.readConstant(name);
        return value instanceof String ? (String) value : null;
    }
}
