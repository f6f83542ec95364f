// Stand-in for the 3-D Secure SDK (not served by any registry; a payment-authentication service is
// not rebuilt): the names one payment screen calls it by. Set-up always ends unvalidated, so no
// challenge runs and nothing is approved.
package authmodel;

/** The outcome of a set-up or a challenge: whether it was validated, and why not. */
public class ValidateResponse {
    public final boolean validated;
    public final String actionCode;
    public final String errorDescription;

    public ValidateResponse(boolean validated, String actionCode, String errorDescription) {
        this.validated = validated;
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }
}
