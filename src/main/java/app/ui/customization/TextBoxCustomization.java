package app.ui.customization;

import acfc889b8.d1cb79eca.storage.BaseCustomization;
import sdk.core.storage.SdkConfig;
import sdk.core.ui.model.exceptions.ConfigException;

import app.strings.StringVault;

/**
 * This class represents the customization of the text box UI element.
 *
 */
public class TextBoxCustomization extends BaseCustomization {

    /**
     * The setters never accept these zero defaults. A 0 can come only from the initial value or a
     * direct field write; after a setter call the value is positive.
     */
    public int cornerRadius = 0;
    public int borderWidth = 0;
    public String borderColor = StringVault.getString("47832");

    /**
     * Get border width
     *
     * @return the border width
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Set border width
     *
     * @param borderWidth the border width
     * @throws a {@link ConfigException} if the {@param borderWidth} is less than or equal to zero
     */
    public void setBorderWidth(int borderWidth) throws ConfigException {

        // Zero is rejected along with negatives, so this setter cannot restore the default of 0.
        if (borderWidth <= 0) {
            Throwable throwable = new Throwable(StringVault.getString("47835"));
            throw new ConfigException(StringVault.getString("47836"), throwable);
        }
        this.borderWidth = borderWidth;
    }

    /**
     * Get the border color
     *
     * @return the border color
     */
    public String getBorderColor() {
        return borderColor;
    }

    /**
     * Set the border color. The value must pass the color check of the SdkConfig class.
     *
     * @param borderColor the border color
     * @throws a {@link ConfigException} if the color value is not valid.
     */
    public void setBorderColor(String borderColor) throws ConfigException {

        // The color check is left to SdkConfig.isValidColor. The stored value changes only when
        // that check passes.
        if (!SdkConfig.isValidColor(borderColor)) {
            Throwable throwable = new Throwable(StringVault.getString("47833"));

            throw new ConfigException(StringVault.getString("47834"), throwable);

        }

        this.borderColor = borderColor;
    }

    /**
     * Get corner radius
     *
     * @return the corner radius of the borders
     */
    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Set corner radius
     *
     * @param cornerRadius the corner radius
     * @throws a {@link ConfigException} if the cornerRadius is less than or equal to zero.
     */
    public void setCornerRadius(int cornerRadius) throws ConfigException {

        if (cornerRadius <= 0) {
            Throwable throwable = new Throwable(StringVault.getString("47837"));
            throw new ConfigException(StringVault.getString("47838"), throwable);
        }
        this.cornerRadius = cornerRadius;
    }

    public TextBoxCustomization() {
        super();
        // This runs after the base constructor, so a text box always ends up passing 0 to
        // setTextFontSize, whatever that constructor set.
        setTextFontSize(0);
    }


}
