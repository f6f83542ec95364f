package app.ui.customization;

import acfc889b8.d1cb79eca.storage.BaseCustomization;
import sdk.core.storage.SdkConfig;
import sdk.core.ui.model.exceptions.ConfigException;

import app.strings.StringVault;

/**
 * Style for one button; UiCustomization stores one per ButtonType. Until the setters are called,
 * cornerRadius is 0 and backgroundColor is null.
 */
public class ButtonCustomization extends BaseCustomization {

    public int cornerRadius;
    public String backgroundColor;

    /**
     * Get the background color of the button
     *
     * @return the background color as a string
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Set the background color
     *
     * @param backgroundColor the background color
     * @throws ConfigException if the format of the value is invalid
     */

    public void setBackgroundColor(String backgroundColor) throws ConfigException {

        // An invalid color throws before assignment, so the previous color is kept.
        if (!SdkConfig.isValidColor(backgroundColor)) {
            Throwable throwable = new Throwable(StringVault.getString("47804"));
            throw new ConfigException(StringVault.getString("47805"), throwable);
        }
        this.backgroundColor = backgroundColor;
    }

    /**
     * Get corner radius
     *
     * @return the corner radius
     */
    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Set corner radius
     *
     * @param cornerRadius the corner radius
     * @throws ConfigException if the cornerRadius is less than or equal to zero
     */
    public void setCornerRadius(int cornerRadius) throws ConfigException {

        // Zero is rejected as well, so the setter only ever stores a positive radius. The field
        // default of 0 cannot be set back through it.
        if (cornerRadius <= 0) {
            Throwable throwable = new Throwable(StringVault.getString("47806"));
            throw new ConfigException(StringVault.getString("47807"), throwable);
        }
        this.cornerRadius = cornerRadius;
    }
}
