/*
 * Holds integer constants for named drawable entries in the file chooser package; as compile-time
 * constants they are inlined into each class that refers to them.
 */
package filechooser;

public final class DrawableIds {
    public static final int application_pdf = 2131231055;
    public static final int ic_chooser = 2131231956;
    public static final int ic_provider_filesystem = 2131232142;
    public static final int image_x_generic = 2131232275;
    /**
     * The notification_ constants from here through notification_tile_bg form an unbroken run,
     * each one above the previous by one.
     */
    public static final int notification_action_background = 2131232411;
    public static final int notification_bg = 2131232412;
    public static final int notification_bg_low = 2131232413;
    public static final int notification_bg_low_normal = 2131232414;
    public static final int notification_bg_low_pressed = 2131232415;
    public static final int notification_bg_normal = 2131232416;
    public static final int notification_bg_normal_pressed = 2131232417;
    public static final int notification_icon_background = 2131232418;
    public static final int notification_template_icon_bg = 2131232419;
    public static final int notification_template_icon_low_bg = 2131232420;
    public static final int notification_tile_bg = 2131232421;
    /**
     * This value sits two above notification_tile_bg, not one.
     */
    public static final int notify_panel_notification_icon_bg = 2131232423;
    public static final int text_x_generic = 2131232665;
    /**
     * Listed last, unknown has the highest value in this class.
     */
    public static final int unknown = 2131232734;
}
