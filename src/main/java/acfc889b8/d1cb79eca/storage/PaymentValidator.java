/*
 * Checks a session's environment and status before starting a challenge through ChallengeLauncher,
 * and reports an error otherwise. Reporting logs the error code, message and env to the shared
 * SdkConfigHolder and, when a listener is given, records the challenge environment and passes it
 * an ERROR AuthResponse.
 */
package acfc889b8.d1cb79eca.storage;

import android.app.Activity;

import app.strings.StringVault;
import sdk.auth.threeds.callbacks.ContextValidationListener;
import sdk.auth.threeds.common.errors.ErrorInfo;
import sdk.auth.threeds.models.ActionCode;
import sdk.auth.threeds.models.AuthResponse;
import sdk.auth.threeds.models.ChallengeConfig;

public final class PaymentValidator extends ChallengeLauncher {
    public static final SdkConfigHolder configHolder = SdkConfigHolder.sharedInstance();

    public static void validate(final SessionConfig sessionConfig, final Activity activity, final ChallengeConfig challenge, final ContextValidationListener contextValidationListener, final String env) {
        String decryptSafe = StringVault.decryptSafe("43824");
        // The same vault string is both rejected as an environment and required as the status;
        // environment and status must be non-null, since equalsIgnoreCase is called on them.
        String expected = StringVault.decryptSafe("43825");
        // Either rejected environment value fails with 10607; a status that does not match fails with 10608.
        if (sessionConfig.environment.equalsIgnoreCase(decryptSafe) || sessionConfig.environment.equalsIgnoreCase(expected)) {
            reportError(contextValidationListener, new ErrorInfo(10607), activity, challenge, env);
        } else if (!sessionConfig.status.equalsIgnoreCase(expected)) {
            reportError(contextValidationListener, new ErrorInfo(10608), activity, challenge, env);
        } else {
            ChallengeLauncher.launchChallenge(activity, sessionConfig, challenge.getUICustomization());
        }
    }

    public static void reportError(ContextValidationListener contextValidationListener, ErrorInfo errorInfo, Activity activity, ChallengeConfig challenge, String env) {
        // Logging happens before the null check, so an error is recorded even when there is no
        // listener.
        configHolder.recordError(String.valueOf(errorInfo.code), errorInfo.message, env);
        if (contextValidationListener != null) {
            AuthResponse response = new AuthResponse(ActionCode.ERROR, errorInfo);
            configHolder.recordEnvironment(challenge.getEnvironment().toString());
            // The listener receives the application context rather than the Activity itself.
            contextValidationListener.onValidated(activity.getApplicationContext(), response, StringVault.decryptSafe("43826"));
        }
    }
}
