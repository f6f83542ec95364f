// Stand-in for the 3-D Secure SDK (not served by any registry; a payment-authentication service is
// not rebuilt): the names one payment screen calls it by. Set-up always ends unvalidated, so no
// challenge runs and nothing is approved.
package authmodel;

import org.json.JSONArray;

import app.ui.customization.UiCustomization;
import sdk.auth.threeds.models.ChallengeConfig;

/** The SDK's settings under the names this screen gives them. */
public class ConfigurationParameters extends ChallengeConfig {

    public void setRenderTypes(JSONArray renderTypes) {
        setRenderType(renderTypes);
    }

    public void setUiCustomization(UiCustomization uiCustomization) {
        setUICustomization(uiCustomization);
    }
}
