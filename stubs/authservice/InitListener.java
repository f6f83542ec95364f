// Stand-in for the 3-D Secure SDK (not served by any registry; a payment-authentication service is
// not rebuilt): the names one payment screen calls it by. Set-up always ends unvalidated, so no
// challenge runs and nothing is approved.
package authservice;

import authmodel.ValidateResponse;

/** Told when the SDK's set-up is done, or that it could not be validated. */
public interface InitListener {
    void onSetupCompleted(String transactionId);

    void onValidated(ValidateResponse response, String serverJwt);
}
