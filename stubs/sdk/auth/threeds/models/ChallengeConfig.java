// Stand-in for the 3-D Secure SDK (not served by any registry; a payment-authentication service is
// not rebuilt). Only what the payment screens call: they build a challenge configuration that
// nothing starts, so no challenge runs and nothing is approved.
package sdk.auth.threeds.models;

import org.json.JSONArray;

import app.threeds.core.enums.Environment2;
import app.threeds.core.enums.UiType;
import app.ui.customization.UiCustomization;

/** The settings a 3-D Secure challenge would run with; it keeps what it is given. */
public class ChallengeConfig {
    private Environment2 environment = Environment2.PRODUCTION;
    private int requestTimeout;
    private int challengeTimeout;
    private JSONArray renderType = new JSONArray();
    private UiType uiType = UiType.BOTH;
    private UiCustomization uiCustomization;

    public void setEnvironment(Environment2 environment) { this.environment = environment; }

    public void setRequestTimeout(int requestTimeout) { this.requestTimeout = requestTimeout; }

    public void setChallengeTimeout(int challengeTimeout) { this.challengeTimeout = challengeTimeout; }

    public void setRenderType(JSONArray renderType) { this.renderType = renderType; }

    public void setUiType(UiType uiType) { this.uiType = uiType; }

    public void setUICustomization(UiCustomization uiCustomization) { this.uiCustomization = uiCustomization; }
}
