/*
 * Gathers id numbers as named int constants so code can refer to each id by name instead of by its
 * raw value. There are two kinds of field: most are compile-time constants fixed in their
 * declarations, and a later group is declared blank and filled in by the static initializer.
 * Across both kinds every value is distinct. If all names are sorted by character code, with
 * uppercase before underscore, their values come out in strictly ascending order.
 */
package app.resources;

/**
 * The class is final and holds only static fields, so it cannot be subclassed and is used through
 * its class name; no constructor is declared, so the implicit public one remains.
 */
final public class IdResources {
    /**
     * A compile-time constant: javac copies 2131361825 into every class that reads it, so changing
     * the number here does not reach callers until they are recompiled too.
     */
    public static final int accessibility_action_clickable_span   = 2131361825;

    /**
     * The custom action ids follow the string order of their names, not numeric suffix order: _0
     * is 2131361826, _1 is 2131361827, and _10 through _19 take 2131361828 to 2131361837.
     */
    public static final int accessibility_custom_action_0          = 2131361826;
    public static final int accessibility_custom_action_1          = 2131361827;
    public static final int accessibility_custom_action_10         = 2131361828;
    public static final int accessibility_custom_action_11         = 2131361829;
    public static final int accessibility_custom_action_12         = 2131361830;
    public static final int accessibility_custom_action_13         = 2131361831;
    public static final int accessibility_custom_action_14         = 2131361832;
    public static final int accessibility_custom_action_15         = 2131361833;
    public static final int accessibility_custom_action_16         = 2131361834;
    public static final int accessibility_custom_action_17         = 2131361835;
    public static final int accessibility_custom_action_18         = 2131361836;
    public static final int accessibility_custom_action_19         = 2131361837;
    /**
     * _2 follows _19 because the character '2' sorts after '1'; in the same way _3 at 2131361849
     * follows _29, then come _30 and _31, and _4 to _9 close the run.
     */
    public static final int accessibility_custom_action_2          = 2131361838;
    public static final int accessibility_custom_action_20         = 2131361839;
    public static final int accessibility_custom_action_21         = 2131361840;
    public static final int accessibility_custom_action_22         = 2131361841;
    public static final int accessibility_custom_action_23         = 2131361842;
    public static final int accessibility_custom_action_24         = 2131361843;
    public static final int accessibility_custom_action_25         = 2131361844;
    public static final int accessibility_custom_action_26         = 2131361845;
    public static final int accessibility_custom_action_27         = 2131361846;
    public static final int accessibility_custom_action_28         = 2131361847;
    public static final int accessibility_custom_action_29         = 2131361848;
    public static final int accessibility_custom_action_3          = 2131361849;
    public static final int accessibility_custom_action_30         = 2131361850;
    public static final int accessibility_custom_action_31         = 2131361851;
    public static final int accessibility_custom_action_4          = 2131361852;
    public static final int accessibility_custom_action_5          = 2131361853;
    public static final int accessibility_custom_action_6          = 2131361854;
    public static final int accessibility_custom_action_7          = 2131361855;
    public static final int accessibility_custom_action_8          = 2131361856;
    /**
     * The 32 custom action ids fill 2131361826 to 2131361857 without a gap, yet suffix k equals
     * 2131361826 + k only for k of 0 and 1; for example, _2 is 2131361838, not 2131361828.
     */
    public static final int accessibility_custom_action_9          = 2131361857;

    /**
     * action0 at 2131361982 sorts before action_bar because '0' is below '_'; gaps start here, so
     * for example no field in this class holds 2131361983 to 2131361986.
     */
    public static final int action0                                = 2131361982;
    public static final int action_bar                             = 2131361987;
    public static final int action_bar_activity_content            = 2131361988;
    public static final int action_bar_container                   = 2131361990;
    public static final int action_bar_root                        = 2131361996;
    public static final int action_bar_spinner                     = 2131361998;
    public static final int action_bar_subtitle                    = 2131361999;
    public static final int action_bar_title                       = 2131362000;
    public static final int action_container                       = 2131362003;
    public static final int action_context_bar                     = 2131362004;
    public static final int action_divider                         = 2131362005;
    public static final int action_image                           = 2131362008;
    public static final int action_menu_divider                    = 2131362009;
    public static final int action_menu_presenter                  = 2131362010;
    public static final int action_mode_bar                        = 2131362011;
    public static final int action_mode_bar_stub                   = 2131362012;
    public static final int action_mode_close_button               = 2131362013;
    public static final int action_text                            = 2131362041;

    public static final int actions                                = 2131362048;

    public static final int activity_chooser_view_content          = 2131362060;
    public static final int add                                    = 2131362062;
    public static final int alertTitle                             = 2131362096;
    public static final int async                                  = 2131362121;
    public static final int blocking                               = 2131362181;
    public static final int bottom                                 = 2131362217;
                                                                    
    /**
     * buttonPanel at 2131362453 follows bottom at 2131362217; a gap only means that no field here
     * holds the numbers in between.
     */
    public static final int buttonPanel                            = 2131362453;
                                                                    
    public static final int cancel_action                          = 2131362496;
                                                                    
    /**
     * checkbox (2131362699) comes before checked (2131362700) because 'b' sorts before 'e', the
     * same rule that orders every neighbouring pair in this class.
     */
    public static final int checkbox                               = 2131362699;
    public static final int checked                                = 2131362700;
    public static final int chronometer                            = 2131362721;
                                                                    
    /**
     * content and contentPanel leave 2131362800 unused here, and content_frame, which the static
     * block sets to 2131362815, fits after contentPanel, so both field groups form one sequence.
     */
    public static final int content                                = 2131362799;
    public static final int contentPanel                           = 2131362801;
                                                                    
    public static final int custom                                 = 2131362868;
    public static final int customPanel                            = 2131362871;
                                                                    
    public static final int decor_content_parent                   = 2131362894;
    public static final int default_activity_button                = 2131362896;
                                                                    
    public static final int dialog_button                          = 2131362934;
                                                                    
    public static final int edit_query                             = 2131363029;
    public static final int end                                    = 2131363047;
    public static final int end_padder                             = 2131363053;
                                                                    
    public static final int expand_activities_button               = 2131363141;
    public static final int expanded_menu                          = 2131363143;
                                                                    
    public static final int forever                                = 2131363206;
    public static final int fragment_container_view_tag            = 2131363253;
                                                                    
    public static final int group_divider                          = 2131363299;
    public static final int home                                   = 2131363368;
    public static final int icon                                   = 2131363538;
    public static final int icon_group                             = 2131363546;
    public static final int image                                  = 2131363582;
                                                                    
    public static final int info                                   = 2131363767;
    public static final int italic                                 = 2131363809;
                                                                    
    /**
     * left_drawer from the static block (2131363987) lies between left at 2131363985 and line1 at
     * 2131363993.
     */
    public static final int left                                   = 2131363985;
    public static final int line1                                  = 2131363993;
                                                                    
    /**
     * line1 is 2131363993 and line3 is 2131363995, so no field in this class holds 2131363994.
     */
    public static final int line3                                  = 2131363995;
    /**
     * listMode at 2131364016 comes just after listContainer (2131364015) and link_account
     * (2131364012), both set in the static block.
     */
    public static final int listMode                               = 2131364016;
    public static final int list_item                              = 2131364018;
                                                                    
    public static final int media_actions                          = 2131364226;
    public static final int message                                = 2131364238;
                                                                    
    public static final int multiply                               = 2131364320;
                                                                    
    public static final int none                                   = 2131364422;
    public static final int normal                                 = 2131364423;
    public static final int notification_background                = 2131364444;
    public static final int notification_main_column               = 2131364445;
    public static final int notification_main_column_container     = 2131364446;
                                                                    
    public static final int off                                    = 2131364458;
    public static final int on                                     = 2131364466;
                                                                    
    public static final int parentPanel                            = 2131364585;
                                                                    
    public static final int progress_circular                      = 2131364814;
    public static final int progress_horizontal                    = 2131364815;
                                                                    
    public static final int radio                                  = 2131364844;
    public static final int right                                  = 2131364968;
    public static final int right_icon                             = 2131364970;
    public static final int right_side                             = 2131364971;
                                                                    
    public static final int screen                                 = 2131365054;
    /**
     * scrollIndicatorDown and scrollIndicatorUp (2131365056, 2131365057) come before scrollView
     * (2131365058) because uppercase 'I' sorts below 'V'.
     */
    public static final int scrollIndicatorDown                    = 2131365056;
    public static final int scrollIndicatorUp                      = 2131365057;
    public static final int scrollView                             = 2131365058;
    public static final int search_badge                           = 2131365077;
    public static final int search_bar                             = 2131365078;
    public static final int search_button                          = 2131365079;
    public static final int search_close_btn                       = 2131365080;
    public static final int search_edit_frame                      = 2131365081;
    public static final int search_go_btn                          = 2131365082;
    public static final int search_mag_icon                        = 2131365084;
    public static final int search_plate                           = 2131365085;
    public static final int search_src_text                        = 2131365086;
    public static final int search_voice_btn                       = 2131365089;
    public static final int select_dialog_listview                 = 2131365142;
    public static final int shortcut                               = 2131365179;
                                                                    
    public static final int spacer                                 = 2131365287;
    public static final int special_effects_controller_view_tag    = 2131365290;
    public static final int split_action_bar                       = 2131365294;
    public static final int src_atop                               = 2131365299;
    public static final int src_in                                 = 2131365300;
    public static final int src_over                               = 2131365301;
    public static final int start                                  = 2131365310;
    public static final int status_bar_latest_event_content        = 2131365322;
    public static final int submenuarrow                           = 2131365342;
    public static final int submit_area                            = 2131365344;
                                                                    
    public static final int tabMode                                = 2131365385;
    /**
     * The tag_ ids form a gap-free run of thirteen values, 2131365392 to 2131365404, in name
     * order.
     */
    public static final int tag_accessibility_actions              = 2131365392;
    public static final int tag_accessibility_clickable_spans      = 2131365393;
    public static final int tag_accessibility_heading              = 2131365394;
    public static final int tag_accessibility_pane_title           = 2131365395;
    public static final int tag_on_apply_window_listener           = 2131365396;
    public static final int tag_on_receive_content_listener        = 2131365397;
    public static final int tag_on_receive_content_mime_types      = 2131365398;
    public static final int tag_screen_reader_focusable            = 2131365399;
    public static final int tag_state_description                  = 2131365400;
    public static final int tag_transition_group                    = 2131365401;
    public static final int tag_unhandled_key_event_manager        = 2131365402;
    public static final int tag_unhandled_key_listeners            = 2131365403;
    public static final int tag_window_insets_animation_callback   = 2131365404;
    public static final int text                                   = 2131365430;
                                                                    
    /**
     * text2 directly follows text (2131365430, 2131365431), and textSpacerNoButtons comes after
     * both because '2' sorts below 'S'.
     */
    public static final int text2                                  = 2131365431;
    public static final int textSpacerNoButtons                    = 2131365436;
    public static final int textSpacerNoTitle                      = 2131365437;
    public static final int time                                   = 2131365548;
    public static final int title                                  = 2131365551;
    /**
     * titleDividerNoCustom comes before title_template because 'D' sorts below '_'; the same rule
     * orders top, topPanel and top_label.
     */
    public static final int titleDividerNoCustom                   = 2131365552;
    public static final int title_template                         = 2131365557;
                                                                    
    public static final int top                                    = 2131365583;
    public static final int topPanel                               = 2131365585;
    public static final int top_label                              = 2131365588;
                                                                    
    /**
     * unchecked (2131365999) follows top_label (2131365588) after a gap of 411.
     */
    public static final int unchecked                              = 2131365999;
    public static final int uniform                                = 2131366000;
    public static final int up                                     = 2131366002;
    public static final int view_tree_lifecycle_owner              = 2131366114;
    public static final int view_tree_saved_state_registry_owner   = 2131366116;
    public static final int view_tree_view_model_store_owner       = 2131366117;
    public static final int visible_removing_fragment_view_tag     = 2131366120;
    /**
     * wrap_content, at 2131366212, is the largest value in the class; the smallest is
     * accessibility_action_clickable_span at 2131361825.
     */
    public static final int wrap_content                           = 2131366212;

    // Assigned at class initialization, so they are not compile-time constants
    public static final int content_frame;
    /**
     * Each blank final here must be assigned exactly once in the static block below; leaving one
     * out or assigning it twice is a compile error.
     */
    public static final int drawer_layout;
    /**
     * These fields are not constant expressions, so they cannot be case labels in a switch or
     * annotation values; compare them with == in an if chain instead.
     */
    public static final int empty;
    /**
     * Reading any of these triggers initialization of IdResources if it has not yet run, while
     * reading a compile-time constant above does not; callers read their values from this class at
     * run time rather than holding copies.
     */
    public static final int execute_pending_action;
    public static final int left_drawer;
    /**
     * link_account is also a field of StringResources, with another number (2131952594 there,
     * 2131364012 here); pending_action and execute_pending_action differ in the same way, so the
     * class prefix decides which value code gets.
     */
    public static final int link_account;
    public static final int listContainer;
    public static final int navigation_dropdown;
    public static final int pending_action;
    public static final int progressContainer;
    public static final int swipe_container;
    public static final int toolbar;

    static {
        // The assignments follow the declaration order, and each value fits into the name-sorted
        // sequence of the constants above: 2131362815 falls between contentPanel and custom.
        content_frame                                               = 2131362815;
        drawer_layout                                               = 2131363008;
        // empty at 2131363042 lands between edit_query (2131363029) and end (2131363047).
        empty                                                       = 2131363042;
        execute_pending_action                                      = 2131363068;
        left_drawer                                                 = 2131363987;
        link_account                                                = 2131364012;
        listContainer                                               = 2131364015;
        // navigation_dropdown (2131364400) falls between multiply and none, and pending_action
        // (2131364695) falls between parentPanel and progress_circular.
        navigation_dropdown                                         = 2131364400;
        pending_action                                              = 2131364695;
        // progressContainer (2131364807) comes before progress_circular (2131364814) because 'C'
        // sorts below '_'.
        progressContainer                                           = 2131364807;
        swipe_container                                             = 2131365379;
        // toolbar (2131365577) lands between title_template and top, completing one strictly
        // rising sequence across both field groups.
        toolbar                                                     = 2131365577;
    }
}
