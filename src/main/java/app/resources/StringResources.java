/*
 * Gathers string id numbers as named int constants, with the fields grouped loosely rather than
 * sorted. Most are fixed in their declarations, and ten are left blank and filled in by the static
 * initializer, which must assign each of them exactly once. If the names are sorted by character
 * code, the values rise with them, from abc_action_bar_home_description at 2131951678 to
 * storage_removed at 2131953434.
 */
package app.resources;

final public class StringResources {
    /**
     * app_name, like every field here with an initializer, is a compile-time constant that gets
     * copied into the classes that read it.
     */
    final public static int app_name                            = 2131951819;

    final public static int search_menu_title                   = 2131953271;
    /**
     * execute_pending_action and pending_action share their names with IdResources fields but hold
     * different numbers, so the qualifying class name selects the value.
     */
    final public static int execute_pending_action              = 2131952138;
    final public static int pending_action                      = 2131953082;

    final public static int link_account                        = 2131952594;
    final public static int loading                             = 2131952601;

    /**
     * drawer_open and drawer_close are blank finals that the static block sets to 2131952085 and
     * 2131952084; the close value is one below the open value, matching name order.
     */
    final public static int drawer_open;
    final public static int drawer_close;
    final public static int storage_removed;
    final public static int internal_storage                    = 2131952553;

    final public static int empty_directory;
    final public static int choose_account;
    final public static int account_linked;
    final public static int open_from                           = 2131952810;
    final public static int account_name;
    final public static int error_selecting_file;
    final public static int network_error;
    final public static int choose_file                         = 2131951920;
    final public static int no_provider;
    final public static int status_bar_notification_info_overflow = 2131953419;

    /**
     * The abc_ constants run without gaps from 2131951678 to 2131951704, one per line in name
     * order.
     */
    final public static int abc_action_bar_home_description = 2131951678;
    final public static int abc_action_bar_up_description = 2131951679;
    final public static int abc_action_menu_overflow_description = 2131951680;
    final public static int abc_action_mode_done = 2131951681;
    final public static int abc_activity_chooser_view_see_all = 2131951682;
    final public static int abc_activitychooserview_choose_application = 2131951683;
    final public static int abc_capital_off = 2131951684;
    final public static int abc_capital_on = 2131951685;
    final public static int abc_menu_alt_shortcut_label = 2131951686;
    final public static int abc_menu_ctrl_shortcut_label = 2131951687;
    final public static int abc_menu_delete_shortcut_label = 2131951688;
    final public static int abc_menu_enter_shortcut_label = 2131951689;
    final public static int abc_menu_function_shortcut_label = 2131951690;
    final public static int abc_menu_meta_shortcut_label = 2131951691;
    final public static int abc_menu_shift_shortcut_label = 2131951692;
    final public static int abc_menu_space_shortcut_label = 2131951693;
    final public static int abc_menu_sym_shortcut_label = 2131951694;
    final public static int abc_prepend_shortcut_label = 2131951695;
    final public static int abc_search_hint = 2131951696;
    final public static int abc_searchview_description_clear = 2131951697;
    final public static int abc_searchview_description_query = 2131951698;
    final public static int abc_searchview_description_search = 2131951699;
    final public static int abc_searchview_description_submit = 2131951700;
    final public static int abc_searchview_description_voice = 2131951701;
    final public static int abc_shareactionprovider_share_with = 2131951702;
    final public static int abc_shareactionprovider_share_with_application = 2131951703;
    final public static int abc_toolbar_collapse_description = 2131951704;

    // Assigned at class initialization, so they are not compile-time constants
    static {
        // account_linked (2131951709) and account_name (2131951710) come soon after the last abc_
        // value, 2131951704; reading them triggers class initialization, which reading the
        // constants above does not.
        account_linked                                          = 2131951709;
        account_name                                            = 2131951710;
        choose_account                                          = 2131951919;
        drawer_close                                            = 2131952084;
        drawer_open                                             = 2131952085;
        empty_directory                                         = 2131952097;
        error_selecting_file                                    = 2131952131;
        network_error                                           = 2131952766;
        no_provider                                             = 2131952781;
        // storage_removed, at 2131953434, is the largest value here, above
        // status_bar_notification_info_overflow at 2131953419.
        storage_removed                                         = 2131953434;
    }
}
