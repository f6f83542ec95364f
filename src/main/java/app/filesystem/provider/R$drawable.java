/*
 * Holds drawable resource ids as int constants for this package. FileSystemProvider uses
 * ic_provider_filesystem for both its root icon and its provider icon. The values only have
 * meaning as lookups into the app's built resources, through calls that take a resource id.
 */
package app.filesystem.provider;

public final class R$drawable {
    public static final int application_pdf = 2131231270;
    public static final int ic_chooser = 2131232251;
    public static final int ic_provider_filesystem = 2131232492;
    public static final int image_x_generic = 2131232713;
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
    public static final int unknown = 2131233260;
}
