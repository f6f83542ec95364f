/*
 * Groups integer constants, one per named string entry, for the contacts package; no methods read
 * or change them. Because each is a static final int with a literal value, the Java compiler
 * copies it into every class that refers to it, so an edited value only takes effect after those
 * classes are recompiled.
 */
package contacts;

public final class StringIds {
    /**
     * The abc_ constants run without gaps from here, each one greater than the last by one, ending
     * with abc_toolbar_collapse_description at 26 above this first value.
     */
    public static final int abc_action_bar_home_description = 2131951678;
    public static final int abc_action_bar_up_description = 2131951679;
    public static final int abc_action_menu_overflow_description = 2131951680;
    public static final int abc_action_mode_done = 2131951681;
    public static final int abc_activity_chooser_view_see_all = 2131951682;
    public static final int abc_activitychooserview_choose_application = 2131951683;
    public static final int abc_capital_off = 2131951684;
    public static final int abc_capital_on = 2131951685;
    public static final int abc_menu_alt_shortcut_label = 2131951686;
    public static final int abc_menu_ctrl_shortcut_label = 2131951687;
    public static final int abc_menu_delete_shortcut_label = 2131951688;
    public static final int abc_menu_enter_shortcut_label = 2131951689;
    public static final int abc_menu_function_shortcut_label = 2131951690;
    public static final int abc_menu_meta_shortcut_label = 2131951691;
    public static final int abc_menu_shift_shortcut_label = 2131951692;
    public static final int abc_menu_space_shortcut_label = 2131951693;
    public static final int abc_menu_sym_shortcut_label = 2131951694;
    public static final int abc_prepend_shortcut_label = 2131951695;
    public static final int abc_search_hint = 2131951696;
    public static final int abc_searchview_description_clear = 2131951697;
    public static final int abc_searchview_description_query = 2131951698;
    public static final int abc_searchview_description_search = 2131951699;
    public static final int abc_searchview_description_submit = 2131951700;
    public static final int abc_searchview_description_voice = 2131951701;
    public static final int abc_shareactionprovider_share_with = 2131951702;
    public static final int abc_shareactionprovider_share_with_application = 2131951703;
    public static final int abc_toolbar_collapse_description = 2131951704;
    /**
     * Values jump past the end of the abc_ run here, so the block is not one continuous range.
     */
    public static final int app_name = 2131951819;
    public static final int appbar_scrolling_view_behavior = 2131951822;
    public static final int character_counter_pattern = 2131951915;
    public static final int picker_title = 2131953087;
    public static final int search_hint = 2131953270;
    public static final int search_menu_title = 2131953271;
    /**
     * The same name and value also appear in filechooser.FileChooserStrings, so both packages
     * yield an equal int here.
     */
    public static final int status_bar_notification_info_overflow = 2131953419;
    /**
     * The tv_ values climb by one except between tv_select_btn_text_enabled and
     * tv_unselect_all_btn_text, which differ by two.
     */
    public static final int tv_no_contacts = 2131953532;
    public static final int tv_select_all_btn_text = 2131953533;
    public static final int tv_select_btn_text_disabled = 2131953534;
    public static final int tv_select_btn_text_enabled = 2131953535;
    public static final int tv_unselect_all_btn_text = 2131953537;
}
