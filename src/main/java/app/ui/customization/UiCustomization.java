package app.ui.customization;

import sdk.core.ui.model.enums.ButtonType;
import sdk.core.ui.model.exceptions.ConfigException;

import app.strings.StringVault;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class holds the UI customization of the SDK: one customization per button type,
 * plus the toolbar, label and text box customizations.
 *
 */

public class UiCustomization implements Serializable {

    /**
     * Keyed by ButtonType.name() rather than by the enum itself, so each type holds at most one
     * customization and setting a type again replaces the earlier one.
     */
    public final HashMap<String, ButtonCustomization> buttonCustomizations = new HashMap<>();

    /**
     * These are public, so a direct assignment skips the setter null checks. Each one stays null
     * until it is set.
     */
    public ToolbarCustomization toolbarCustomization;
    public HeadingCustomization headingCustomization;
    public TextBoxCustomization textBoxCustomization;

    /**
     * Returns an instance of the ButtonCustomization associated with the specified button type.
     *
     * @param buttonType the type of the button to be customized
     * @return an instance of the ButtonCustomization associated with the specified button type
     * @throws a {@link ConfigException} if the specified button type is null.
     * <p>Returns null if the button customization does not exist.
     */
    public ButtonCustomization getButtonCustomization(ButtonType buttonType) throws ConfigException {

        // Built on every call, though it is used only as the cause when buttonType is null.
        Throwable throwable = new Throwable(StringVault.getString("47847"));
        if (buttonType == null) throw new ConfigException(StringVault.getString("47848"), throwable);
        try {
            // A type with no stored customization yields null, not an exception.
            return buttonCustomizations.get(buttonType.name());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets the ButtonCustomization associated with the specified button type.
     *
     * @param buttonCustomization the instance of the ButtonCustomization class associated with the specified button type
     * @param buttonType          the type of the button
     * @throws a {@link ConfigException} if the customization or button type is null.
     */
    public void setButtonCustomization(ButtonCustomization buttonCustomization, ButtonType buttonType) throws ConfigException {

        // Either argument being null throws before the map is touched, so this method never stores
        // a null key or value.
        if (buttonCustomization == null || buttonType == null) {
            Throwable throwable = new Throwable(StringVault.getString("47849"));
            throw new ConfigException(StringVault.getString("47850"), throwable);
        }
        buttonCustomizations.put(buttonType.name(), buttonCustomization);
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    /**
     * Sets the ToolbarCustomization.
     *
     * @param toolbarCustomization the customization to be set for the ToolbarCustomization
     * @throws a {@link ConfigException} if the customization is null.
     */
    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) throws ConfigException {

        // Null is rejected, so a call that returns normally always leaves a non-null toolbar
        // customization.
        if (toolbarCustomization == null) {
            Throwable throwable = new Throwable(StringVault.getString("47855"));
            throw new ConfigException(StringVault.getString("47856"), throwable);
        }
        this.toolbarCustomization = toolbarCustomization;
    }

    /**
     * The label accessors read and write headingCustomization.
     */
    public HeadingCustomization getLabelCustomization() {
        return headingCustomization;
    }

    /**
     * Sets the HeadingCustomization.
     *
     * @param headingCustomization the customization to be set for the HeadingCustomization
     * @throws a {@link ConfigException} if the customization is null.
     */
    public void setLabelCustomization(HeadingCustomization headingCustomization) throws ConfigException {

        if (headingCustomization == null) {
            Throwable throwable = new Throwable(StringVault.getString("47851"));
            throw new ConfigException(StringVault.getString("47852"), throwable);
        }
        this.headingCustomization = headingCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    /**
     * Sets the TextBoxCustomization.
     *
     * @param textBoxCustomization the customization to be set for the TextBoxCustomization
     * @throws a {@link ConfigException} if the customization is null.
     */
    public void setTextBoxCustomization(TextBoxCustomization textBoxCustomization) throws ConfigException {

        if (textBoxCustomization == null) {
            Throwable throwable = new Throwable(StringVault.getString("47853"));
            throw new ConfigException(StringVault.getString("47854"), throwable);
        }
        this.textBoxCustomization = textBoxCustomization;
    }

}
