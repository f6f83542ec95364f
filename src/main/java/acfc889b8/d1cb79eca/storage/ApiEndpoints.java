/*
 * Maps a challenge configuration's environment to an API base URL: STAGING gets a string looked up
 * from StringVault, and any other environment gets a fixed URL literal. Each branch overwrites the
 * static cursor with offset plus a constant, modulo 128, and never changes offset.
 */
package acfc889b8.d1cb79eca.storage;

import sdk.auth.threeds.enums.Environment2;
import app.strings.StringVault;
import sdk.auth.threeds.models.ChallengeConfig;

public final class ApiEndpoints
        extends EndpointsBase {

    public static int cursor = 1;
    public static int offset = 0;

    public static String baseUrl(ChallengeConfig challengeConfig) {
        // With offset at its initial 0, check is 53, which is odd, so the branch below is skipped.
        int check = offset + 53;
        cursor = check % 128;
        Environment2 environment = challengeConfig.getEnvironment();
        if (check % 2 == 0) {
            // this path always ends in an ArithmeticException
            int ordinal = environment.ordinal();
            int quotient = 30 / 0;
        }
        switch (environment) {
            case STAGING:
                int stagingCheck = offset + 65;
                cursor = stagingCheck % 128;
                return StringVault.decryptSafe("42096");
            default:
                int defaultCheck = offset + 25;
                cursor = defaultCheck % 128;
                // With offset 0, defaultCheck is 25, which is odd, so the literal is returned; an
                // even sum reaches the throw instead.
                if (defaultCheck % 2 != 0) {
                    return "https://centinelapi.cardinalcommerce.com/V1/";
                }
                throw null;
        }
    }
}
