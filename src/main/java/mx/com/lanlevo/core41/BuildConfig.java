package mx.com.lanlevo.core41;

/**
 * Build constants of the core41 module, which the Android build generates and this project lacks.
 * api_environment picks the card service's addresses; the app's card repository works against
 * "prod" (ZalviFenRepository's CREDIT_URL).
 */
public final class BuildConfig {
    public static final String api_environment = "prod";
}
