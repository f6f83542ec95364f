// Stand-in for the 3-D Secure SDK (not served by any registry; a payment-authentication service is
// not rebuilt). Only what the payment screens call: they build a challenge configuration that
// nothing starts, so no challenge runs and nothing is approved.
// The project's own copy (src/main/java/app/ui/customization) stays out with the SDK's internals
// it is built on.
package app.ui.customization;

import java.io.Serializable;

/** The look of the challenge screens; with no challenge screen, it holds nothing. */
public class UiCustomization implements Serializable {
}
