// Stand-in for the 3-D Secure SDK (not served by any registry; a payment-authentication service is
// not rebuilt). Only what the payment screens call: they build a challenge configuration that
// nothing starts, so no challenge runs and nothing is approved.
package app.threeds.core.enums;

/** The 3-D Secure service a challenge would be sent to. */
public enum Environment2 {
    STAGING,
    PRODUCTION
}
