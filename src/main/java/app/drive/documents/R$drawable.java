/*
 * Holds named int constants grouped as drawables, with one value per name. Most are assigned
 * inline, but one is set in a static initializer. Code elsewhere looks these values up by field
 * name.
 */
package app.drive.documents;

public final class R$drawable {
    /**
     * Values rise in the same order as the field names, which are alphabetical, so a new entry
     * belongs at the place its name sorts to.
     */
    public static final int application_pdf = 2131231270;
    public static final int common_full_open_on_phone = 2131231557;
    public static final int common_google_signin_btn_icon_dark = 2131231558;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231559;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231560;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231561;
    public static final int common_google_signin_btn_icon_disabled = 2131231562;
    public static final int common_google_signin_btn_icon_light = 2131231563;
    public static final int common_google_signin_btn_icon_light_focused = 2131231564;
    public static final int common_google_signin_btn_icon_light_normal = 2131231565;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231566;
    public static final int common_google_signin_btn_text_dark = 2131231567;
    public static final int common_google_signin_btn_text_dark_focused = 2131231568;
    public static final int common_google_signin_btn_text_dark_normal = 2131231569;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231570;
    public static final int common_google_signin_btn_text_disabled = 2131231571;
    public static final int common_google_signin_btn_text_light = 2131231572;
    public static final int common_google_signin_btn_text_light_focused = 2131231573;
    public static final int common_google_signin_btn_text_light_normal = 2131231574;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231575;
    public static final int googleg_disabled_color_18 = 2131232015;
    public static final int googleg_standard_color_18 = 2131232016;
    public static final int ic_chooser = 2131232251;
    /**
     * Declared blank final and assigned in the static block below. Because it is not a constant
     * expression, other classes read its value when this class initializes instead of copying a
     * fixed value when they are built.
     */
    public static final int ic_provider_gdrive;
    public static final int image_x_generic = 2131232713;
    /**
     * The numbering skips some values inside this run, so neighbouring fields need not differ by
     * one.
     */
    public static final int notification_action_background = 2131232893;
    public static final int notification_bg = 2131232894;
    public static final int notification_bg_low = 2131232895;
    public static final int notification_bg_low_normal = 2131232896;
    public static final int notification_bg_low_pressed = 2131232897;
    public static final int notification_bg_normal = 2131232898;
    public static final int notification_bg_normal_pressed = 2131232899;
    public static final int notification_icon_background = 2131232900;
    public static final int notification_template_icon_bg = 2131232902;
    public static final int notification_template_icon_low_bg = 2131232903;
    public static final int notification_tile_bg = 2131232904;
    public static final int notify_panel_notification_icon_bg = 2131232906;
    public static final int text_x_generic = 2131233178;
    /**
     * Last and highest value in the class.
     */
    public static final int unknown = 2131233260;

    static {
        // Java requires a blank static final to be assigned exactly once before initialization
        // ends. This is that assignment, and its value still sorts between its neighbours.
        ic_provider_gdrive = 2131232493;
    }
}
