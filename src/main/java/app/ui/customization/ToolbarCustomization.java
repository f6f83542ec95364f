package app.ui.customization;

import acfc889b8.d1cb79eca.storage.BaseCustomization;
import sdk.core.storage.SdkConfig;
import sdk.core.ui.model.exceptions.ConfigException;

import app.strings.StringVault;

/**
 * This class represents the toolbar element in the user interface.
 *
 */
public class ToolbarCustomization extends BaseCustomization {

    /**
     * These fields are public and null until set. The text setters never store null or empty text,
     * though direct field writes can.
     */
    public String backgroundColor;
    public String headerText;
    public String buttonText;

    /**
     * Get the color of the toolbar
     *
     * @return the color of the toolbar
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Set the color of the toolbar.
     *
     * @param backgroundColor the color of the toolbar.
     * @throws ConfigException if the value of the color is not in the correct format.
     */
    public void setBackgroundColor(String backgroundColor) throws ConfigException {

        // On an invalid color, the exception leaves the previous background color in place.
        if (!SdkConfig.isValidColor(backgroundColor)) {
            Throwable throwable = new Throwable(StringVault.getString("47876"));

            throw new ConfigException(StringVault.getString("47877"), throwable);
        }
        this.backgroundColor = backgroundColor;
    }

    /**
     * Get the header text that displays on the toolbar
     *
     * @return the header text for the toolbar
     */

    public String getHeaderText() {
        return headerText;
    }

    /**
     * Set the header text that displays on the toolbar
     *
     * @param headerText the header text that will display on the toolbar
     * @throws ConfigException if the value is null or empty
     */
    public void setHeaderText(String headerText) throws ConfigException {

        // Only null and "" are rejected. Whitespace such as " " passes, since isEmpty does not
        // trim.
        if (headerText == null || headerText.isEmpty()) {
            Throwable throwable = new Throwable(StringVault.getString("47880"));
            throw new ConfigException(StringVault.getString("47881"), throwable);
        }
        this.headerText = headerText;
    }

    /**
     * Get the button text
     *
     * @return the button text
     */
    public String getButtonText() {
        return buttonText;
    }

    /**
     * Set the button text
     *
     * @param buttonText the text for the button
     * @throws ConfigException if the value is null or empty
     */
    public void setButtonText(String buttonText) throws ConfigException {

        // Same rule as for the header text: null or empty input throws, and the stored text stays
        // unchanged.
        if (buttonText == null || buttonText.isEmpty()) {
            Throwable throwable = new Throwable(StringVault.getString("47878"));
            throw new ConfigException(StringVault.getString("47879"), throwable);
        }
        this.buttonText = buttonText;
    }

}
