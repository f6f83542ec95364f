// Stand-in for the 3-D Secure SDK (not served by any registry; a payment-authentication service is
// not rebuilt). Only what the payment screens call: they build a challenge configuration that
// nothing starts, so no challenge runs and nothing is approved.
package app.threeds.core.enums;

/** Whether challenges are drawn natively, as HTML, or both. */
public enum UiType {
    NATIVE,
    HTML,
    BOTH
}
