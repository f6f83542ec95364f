package acfc889b8.d1cb79eca.storage;

import app.auth.flow.R;
import app.auth.shared.models.enums.ButtonType;
import app.ui.customization.ButtonCustomization;
import app.auth.shared.ui.LabelCustomization;
import app.ui.customization.TextBoxCustomization;
import app.auth.shared.ui.ToolbarCustomization;
import app.ui.customization.UiCustomization;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

import app.strings.StringVault;

/**
 * Centralized styling logic. Applies UI customizations to Android widgets,
 * including colors, fonts and backgrounds.
 */
public final class ButtonStyler {

/**
 * Shared logger; loadTypeface reports font loading failures through it.
 */
public static final EventLogger configure = EventLogger.getWarnings();

    /**
     * Applies a button customization directly to a button: text color, size and font,
     * plus a rounded background drawable.
     *
     * @param button The button to style
     * @param buttonCustomization Customization containing the button styling properties
     * @param activity Activity required for font loading
     */
    public static void applyCustomButtonStyle(CustomButton button, ButtonCustomization buttonCustomization, Activity activity) {
        // Only null is guarded. Any non-null string must be a color that Color.parseColor accepts,
        // such as "#RRGGBB" or "#AARRGGBB", or it throws.
        if ((buttonCustomization.getTextColor() != null)) {
            button.setTextColor(Color.parseColor(buttonCustomization.getTextColor()));
        }
        // A size of zero or less keeps the button's current size. Positive values are applied in
        // sp by setTextSize.
        if ((buttonCustomization.getTextFontSize() > 0)) {
            button.setTextSize(buttonCustomization.getTextFontSize());
        }
        if ((buttonCustomization.getTextFontName() != null)) {
            Typeface typeface = loadTypeface(buttonCustomization.getTextFontName(), activity);
            if ((typeface != null)) {
                button.setTypeface(typeface);
            }
        }

        // A fresh drawable always replaces the button's background. Without a background color it
        // has no fill, and the corner radius is in pixels.
        GradientDrawable gd = new GradientDrawable();
        if ((buttonCustomization.getBackgroundColor() != null)) {
            gd.setColor(Color.parseColor(buttonCustomization.getBackgroundColor()));
        }
        if (buttonCustomization.getCornerRadius() > 0) {
            gd.setCornerRadius(buttonCustomization.getCornerRadius());
        }
        button.setBackground(gd);
    }

    /**
     * Applies the cancel button customization to the given button.
     *
     * @param button The CCA button to style
     * @param uiCustomization Customization containing the cancel button styling
     * @param activity Activity required for font loading
     */
    public static void applyButtonStyle(CcaButton button, UiCustomization uiCustomization, Activity activity) {
        // A null button is ignored, but uiCustomization must be non-null.
        if (button != null ) {
            ButtonCustomization custom = uiCustomization.getButtonCustomization(ButtonType.CANCEL);
            // The character comparison is true exactly when custom is non-null, so the styling
            // below runs only when a CANCEL button customization exists.
            if ((custom != null ? '*' : ')') != ')') {
                if ((custom.getTextColor() != null)) {
                    button.setTextColor(Color.parseColor(custom.getTextColor()));
                }
                if ((custom.getTextFontSize() > 0)) {
                    button.setTextSize(custom.getTextFontSize());
                }
                if ((custom.getTextFontName() != null)) {
                    Typeface typeface = loadTypeface(custom.getTextFontName(), activity);
                    if ((typeface != null)) {
                        button.setTypeface(typeface);
                    }
                }

                button.setBackgroundColor(Color.parseColor(StringVault.decryptSafe("44111")));

                GradientDrawable gd = new GradientDrawable();
                if ((custom.getBackgroundColor() != null)) {
                    gd.setColor(Color.parseColor(custom.getBackgroundColor()));
                }
                if (custom.getCornerRadius() > 0) {
                    gd.setCornerRadius(custom.getCornerRadius());
                }
                button.setBackground(gd);
            }
        }
    }

    /**
     * Applies UI customization styling to the toolbar.
     * 
     * Styles the following toolbar elements:
     * - Toolbar background color
     * - Header text (title) color and content
     * - Cancel button text
     * 
     * Falls back to the default secured checkout title and a black cancel button
     * if no toolbar customization is provided.
     * 
     * @param toolbar The toolbar component to style
     * @param uiCustomization Customization containing toolbar styling properties
     * @param activity Activity required for resource access and finding toolbar button
     */
    public static void applyToolbarStyle(Toolbar toolbar, UiCustomization uiCustomization, Activity activity) {
        if ((uiCustomization.getToolbarCustomization() != null)) {
            ToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();

            if ((toolbarCustomization.getBackgroundColor() != null)) {
                toolbar.setBackgroundColor(Color.parseColor(toolbarCustomization.getBackgroundColor()));
            }

            // A null header keeps whatever title the toolbar already shows. The secured checkout
            // default is used only when there is no toolbar customization at all.
            if ((toolbarCustomization.getHeaderText() != null)) {
                toolbar.setTitle(toolbarCustomization.getHeaderText());
            }

            if ((toolbarCustomization.getTextColor() != null)) {
                toolbar.setTitleTextColor(Color.parseColor(toolbarCustomization.getTextColor()));
            }

            // The button is looked up on the activity rather than the toolbar, so it must be
            // present in the activity's current layout.
            CcaButton cancelButton = (CcaButton) activity.findViewById(R.id.toolbarButton);
            if ((toolbarCustomization.getButtonText() != null)) {
                cancelButton.setCCAText(toolbarCustomization.getButtonText());
            }
        } else {
            // Set default toolbar styling when no customization is provided
            toolbar.setTitle(R.string.secured_checkout);
            // The fallback sets the title, cancel text and cancel color, but leaves the toolbar
            // background untouched.
            CcaButton cancelButton = (CcaButton) activity.findViewById(R.id.toolbarButton);
            cancelButton.setCCAText(activity.getResources().getString(R.string.cancel));
            cancelButton.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * Applies UI customization styling to general label elements.
     * 
     * Styles the following label properties:
     * - Text font size
     * - Text color applied to the button and all its compound drawables (icons)
     * - Font typeface loaded from assets
     * 
     * When applying text color, also updates drawable colors for buttons with icons
     * (start, top, end, bottom drawables) to maintain visual consistency.
     * 
     * @param button The CCA button to style with label properties
     * @param uiCustomization Customization containing general label styling
     * @param activity Activity required for resource access and font loading
     */
    public static void applyLabelStyle(CcaButton button, UiCustomization uiCustomization, Activity activity) {
        if ((uiCustomization.getLabelCustomization() != null)) {
            BaseCustomization labelCustomization = uiCustomization.getLabelCustomization();
            if ((labelCustomization.getTextFontSize() > 0))
                button.setTextSize(labelCustomization.getTextFontSize());

            if ((labelCustomization.getTextColor() != null)) {
                button.setTextColor(Color.parseColor(labelCustomization.getTextColor()));
                // The array always has four slots (start, top, end, bottom), and a slot is null
                // where no icon is set. SRC_IN keeps each icon's shape and alpha but replaces its
                // color with the text color.
                Drawable[] drawables = button.getCompoundDrawablesRelative();
                for (int i = 0; i < drawables.length; i++) {
                    if (drawables[i] != null) {
                        drawables[i].setColorFilter(new PorterDuffColorFilter(Color.parseColor(labelCustomization.getTextColor()), PorterDuff.Mode.SRC_IN));
                    }
                }
            }

            if ((labelCustomization.getTextFontName() != null)) {
                Typeface typeface = loadTypeface(labelCustomization.getTextFontName(), activity);
                // Returning early here only skips the typeface, since font loading is the last
                // step. The size and colors set above stay applied.
                if (typeface == null) {
                    return;
                }
                button.setTypeface(typeface);
            }
        }
    }

    /**
     * Applies UI customization styling to heading elements.
     * 
     * Styles the following heading properties from the label customization:
     * - Heading text font size
     * - Heading text color  
     * - Heading font typeface loaded from assets
     * 
     * @param button The CCA button (heading element) to style
     * @param uiCustomization Customization containing heading styling properties
     * @param activity Activity required for resource access and font loading
     */
    public static void applyHeadingStyle(CcaButton button, UiCustomization uiCustomization, Activity activity) {
        // Headings read the heading-specific fields of the label customization, not the general
        // text fields used by applyLabelStyle.
        if ((uiCustomization.getLabelCustomization() != null)) {
            LabelCustomization headingCustomization = uiCustomization.getLabelCustomization();
            if ((headingCustomization.getHeadingTextFontSize() > 0))
                button.setTextSize(headingCustomization.getHeadingTextFontSize());

            if ((headingCustomization.getHeadingTextColor() != null)) {
                button.setTextColor(Color.parseColor(headingCustomization.getHeadingTextColor()));
            }

            if ((headingCustomization.getHeadingTextFontName() != null)) {
                Typeface typeface = loadTypeface(headingCustomization.getHeadingTextFontName(), activity);
                if ((typeface != null)) {
                    button.setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Applies UI customization styling to RadioButtonView elements.
     * 
     * Styles the following radio button properties from the label customization:
     * - Text font size
     * - Text color
     * - Font typeface loaded from assets
     * - Radio button tint color (using verify button colors)
     * 
     * Radio button tinting is applied separately and continues even if label
     * customization is null, ensuring default colors are always set.
     * 
     * @param radioButton The RadioButtonView to style
     * @param uiCustomization Customization containing radio button styling properties
     * @param activity Activity required for resource access and font loading
     */
    public static void applyRadioButtonStyle(RadioButtonView radioButton, UiCustomization uiCustomization, Activity activity) {
        // Apply label customization if available
        if (uiCustomization.getLabelCustomization() != null) {
            // Label styling is optional. The tint below is applied whether or not it ran.
            BaseCustomization labelCustomization = uiCustomization.getLabelCustomization();
            if ((labelCustomization.getTextFontSize() > 0)) {
                radioButton.setTextSize(labelCustomization.getTextFontSize());
            }
            if ((labelCustomization.getTextColor() != null)) {
                radioButton.setTextColor(Color.parseColor(labelCustomization.getTextColor()));
            }
            if ((labelCustomization.getTextFontName() != null)) {
                Typeface typeface = loadTypeface(labelCustomization.getTextFontName(), activity);
                if ((typeface != null)) {
                    radioButton.setTypeface(typeface);
                }
            }
        }
        
        // Set radio button tint color using verify button colors
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked },
                new int[] { android.R.attr.state_checked }
        };
        
        // Both entries are the same color, so the radio tint does not change between unchecked and
        // checked. When a VERIFY customization has a background color, it must parse, because it
        // is passed straight to parseColor.
        int[] colors = new int[] {
                (uiCustomization.getButtonCustomization(ButtonType.VERIFY) != null && uiCustomization.getButtonCustomization(ButtonType.VERIFY).getBackgroundColor() != null ? Color.parseColor(uiCustomization.getButtonCustomization(ButtonType.VERIFY).getBackgroundColor()) : activity.getResources().getColor(R.color.blue)),
                (uiCustomization.getButtonCustomization(ButtonType.VERIFY) != null && uiCustomization.getButtonCustomization(ButtonType.VERIFY).getBackgroundColor() != null ? Color.parseColor(uiCustomization.getButtonCustomization(ButtonType.VERIFY).getBackgroundColor()) : activity.getResources().getColor(R.color.blue))
        };

        radioButton.setButtonTintList(new ColorStateList(states, colors));
    }
    
    /**
     * Applies UI customization styling to CheckBoxView elements.
     * 
     * Styles the following checkbox properties from the label customization:
     * - Text font size
     * - Text color
     * - Font typeface loaded from assets
     * - Checkbox tint color (using verify button colors with API-specific drawable handling)
     * 
     * Uses API-level conditional logic (API 23+) to obtain the checkbox drawable
     * across different Android versions.
     * 
     * @param checkBox The CheckBoxView to style
     * @param uiCustomization Customization containing checkbox styling properties
     * @param activity Activity required for resource access and font loading
     */
    public static void applyCheckBoxStyle(CheckBoxView checkBox, UiCustomization uiCustomization, Activity activity) {
        // Apply label customization if available

        if (uiCustomization.getLabelCustomization() != null) {
            BaseCustomization labelCustomization = uiCustomization.getLabelCustomization();
            if ((labelCustomization.getTextFontSize() > 0)) {
                checkBox.setTextSize(labelCustomization.getTextFontSize());
            }
            if ((labelCustomization.getTextColor() != null)) {
                checkBox.setTextColor(Color.parseColor(labelCustomization.getTextColor()));
            }
            if ((labelCustomization.getTextFontName() != null)) {
                Typeface typeface = loadTypeface(labelCustomization.getTextFontName(), activity);
                if ((typeface != null)) {
                    checkBox.setTypeface(typeface);
                }
            }
        }
        
        // The API level is read once and decides which getter supplies the checkbox drawable
        // below.
        final int sdkNumber = Build.VERSION.SDK_INT;
        
        // Set checkbox tint color using verify button colors
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked },
                new int[] { android.R.attr.state_checked }
        };

        // Entries pair with the state sets by position: unchecked boxes are dark gray, while
        // checked boxes take the VERIFY background color (or blue).
        int[] colors = new int[] {
                Color.DKGRAY,
                (uiCustomization.getButtonCustomization(ButtonType.VERIFY) != null && uiCustomization.getButtonCustomization(ButtonType.VERIFY).getBackgroundColor() != null ? Color.parseColor(uiCustomization.getButtonCustomization(ButtonType.VERIFY).getBackgroundColor()) : activity.getResources().getColor(R.color.blue))
        };

        // The same list instance is reused for both tint calls below.
        ColorStateList myList = new ColorStateList(states, colors);

        checkBox.setButtonTintList(myList);

        // Tint the checkbox drawable itself as well
        Drawable buttonDrawable = (sdkNumber >= Build.VERSION_CODES.M) ? checkBox.getButtonDrawable() : CompoundButtonCompat.getButtonDrawable(checkBox);
        // Wrapping lets DrawableCompat.setTint work across API levels.
        // CompoundButton.getButtonDrawable exists only from API 23, which is why the compat getter
        // is used below that.
        buttonDrawable = DrawableCompat.wrap(buttonDrawable);
        if (uiCustomization.getButtonCustomization(ButtonType.VERIFY) != null && uiCustomization.getButtonCustomization(ButtonType.VERIFY).getBackgroundColor() != null) {
            DrawableCompat.setTint(buttonDrawable, Color.parseColor(uiCustomization.getButtonCustomization(ButtonType.VERIFY).getBackgroundColor()));
            // Only when VERIFY has a background color is the state list set again after the drawable tint.
            // The blue branch keeps the list set above.
            checkBox.setButtonTintList(myList);
        } else {
            DrawableCompat.setTint(buttonDrawable, activity.getResources().getColor(R.color.blue));
        }
    }


    /**
     * Loads a typeface from the assets folder.
     * 
     * Loads custom font from the specified path in the app's assets directory.
     * Logs font loading failures.
     * 
     * @param fontPath Relative path to the font file in assets folder
     * @param activity Activity required for asset access
     * @return Loaded Typeface, or null if loading fails
     */
    public static Typeface loadTypeface(String fontPath, Activity activity) {
        try {
            // createFromAsset throws when the asset is missing or unreadable. Every caller treats
            // the null returned below as "keep the current typeface".
            return Typeface.createFromAsset(activity.getAssets(), fontPath);
        } catch (Exception e) {
            // The message joins the font path and the exception message so the failing asset can
            // be identified in the log.
            configure.configure(StringVault.decryptSafe("44110"), StringVault.decryptSafe("44109") + fontPath + e.getMessage(), null);
            return null;
        }
    }

    /**
     * Applies UI customization styling to StyledEditText elements.
     * 
     * Styles the following text box properties from TextBoxCustomization:
     * - Border color and width
     * - Corner radius
     * - Text color and font size
     * - Font typeface loaded from assets
     * - Background drawable using GradientDrawable
     * 
     * Fallbacks:
     * - Default edit_text_border background when no customization provided
     * - Default border color (edit_text_border_unselected)
     * - Default border width (1) and corner radius (2)
     * 
     * @param editText The StyledEditText to style
     * @param uiCustomization Customization containing text box styling properties
     * @param activity Activity required for resource access and font loading
     */
    public static void applyEditTextStyle(StyledEditText editText, UiCustomization uiCustomization, Activity activity) {
        // Without a text box customization, the widget gets the default border resource and
        // default text color instead of a generated drawable.
        if (uiCustomization != null &&
                uiCustomization.getTextBoxCustomization() != null) {

            GradientDrawable gd = new GradientDrawable();
            int borderColor = activity.getResources().getColor(R.color.edit_text_border_unselected);
            // These defaults are in pixels, for example a 1px stroke with 2px corners when the
            // customization gives zero or negative values.
            int borderWidth = 1;
            int cornerRadius = 2;

            TextBoxCustomization textBoxCustomization = uiCustomization.getTextBoxCustomization();

            if ((textBoxCustomization != null)) {

                if ((textBoxCustomization.getBorderWidth() > 0)) {
                    borderWidth = textBoxCustomization.getBorderWidth();
                }

                // An empty border color is treated like null and keeps the default unselected
                // border color.
                if ((textBoxCustomization.getBorderColor() != null) && !textBoxCustomization.getBorderColor().isEmpty()) {
                    borderColor = Color.parseColor(textBoxCustomization.getBorderColor());
                }

                if ((textBoxCustomization.getCornerRadius() > 0)) {
                    cornerRadius = textBoxCustomization.getCornerRadius();
                }

                // The stroke and corners are applied before the text settings so the background is
                // in place even if the font later fails.
                gd.setStroke(borderWidth, borderColor);
                gd.setCornerRadius(cornerRadius);
                editText.setBackground(gd);

                if ((textBoxCustomization.getTextColor() != null)) {
                    editText.setTextColor(Color.parseColor(textBoxCustomization.getTextColor()));
                }

                if ((textBoxCustomization.getTextFontSize() > 0)) {
                    editText.setTextSize(textBoxCustomization.getTextFontSize());
                }

                if ((textBoxCustomization.getTextFontName() != null)) {
                    Typeface typeface = loadTypeface(textBoxCustomization.getTextFontName(), activity);
                    // The border drawable, text color and size are already applied at this point,
                    // so a font that fails to load leaves only the typeface unchanged.
                    if ((typeface == null)) {
                        return;
                    }
                    editText.setTypeface(typeface);
                }
            }

        } else {
            editText.setBackgroundResource(R.drawable.edit_text_border);
            editText.setTextColor(activity.getResources().getColor(R.color.edit_text_default_color));
        }
    }
}
