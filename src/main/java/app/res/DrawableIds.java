/*
 * Holds integer identifiers for drawable resources, one public static final int per name, with no
 * behaviour. Most get their value inline. Five are assigned in the static initializer instead, so
 * they are not compile-time constants: other classes read those fields at run time rather than
 * copying the numbers into their own code.
 */
package app.res;

public final class DrawableIds {

    /**
     * Each field declared without an initializer is a blank final and must be assigned exactly
     * once in the static block below.
     */
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231336;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231337;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231338;
    public static final int common_google_signin_btn_icon_disabled = 2131231339;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = 2131231341;
    public static final int common_google_signin_btn_icon_light_normal = 2131231342;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231343;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = 2131231345;
    public static final int common_google_signin_btn_text_dark_normal = 2131231346;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231347;
    public static final int common_google_signin_btn_text_disabled = 2131231348;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = 2131231350;
    public static final int common_google_signin_btn_text_light_normal = 2131231351;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231352;
    /**
     * The names above hold 2131231334 through 2131231352 with no gaps, with the static-block
     * values filling the missing slots. These last two stand apart from that run.
     */
    public static final int googleg_disabled_color_18 = 2131231741;
    public static final int googleg_standard_color_18 = 2131231742;

    static {
        common_full_open_on_phone = 2131231334;
        common_google_signin_btn_icon_dark = 2131231335;
        common_google_signin_btn_icon_light = 2131231340;
        common_google_signin_btn_text_dark = 2131231344;
        common_google_signin_btn_text_light = 2131231349;
    }
}
