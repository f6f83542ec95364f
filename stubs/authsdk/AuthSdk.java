// Stand-in for the 3-D Secure SDK (not served by any registry; a payment-authentication service is
// not rebuilt): the names one payment screen calls it by. Set-up always ends unvalidated, so no
// challenge runs and nothing is approved.
package authsdk;

import android.content.Context;

import authmodel.ConfigurationParameters;
import authmodel.ValidateResponse;
import authservice.InitListener;

/** The SDK's entry point: one instance; with no 3-D Secure service, every set-up fails. */
public class AuthSdk {

    private static final AuthSdk INSTANCE = new AuthSdk();

    private ConfigurationParameters parameters;

    public static AuthSdk getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, ConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    /** No service to set up with: the listener hears that nothing was validated. */
    public void init(String jwt, InitListener listener) {
        listener.onValidated(new ValidateResponse(false, "ERROR", "3-D Secure is not available"), null);
    }
}
