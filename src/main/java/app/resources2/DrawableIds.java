/*
 * Holds 429 named int constants that other code uses as identifiers; nothing here loads, checks or
 * maps them. The class has no methods, no mutable state and no required call order. Each field is
 * a static final int set from a literal, so Java treats it as a compile-time constant and copies
 * its value into every class that reads it. Values rise strictly from top to bottom, from
 * 2131230966 to 2131232767, with gaps between some runs, so every constant is distinct and none
 * can be computed from another.
 */
package app.resources2;

/**
 * Marked final so it cannot be subclassed. With no constructor declared, Java still supplies a
 * public no-argument one, but an instance carries no state of its own: every member is static and
 * should be read through the class name. A new constant must take an unused value if the values
 * are to stay distinct.
 */
public final class DrawableIds {
  /**
   * The lowest value in the class. Because this is a constant variable, a caller compiled against
   * it holds 2131230966 inline rather than a reference to this field. If the value here changes,
   * any class not recompiled keeps the old number. The same property lets each of these fields
   * serve as a case label in a switch over an int, and their distinct values keep such labels from
   * clashing.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230966;

  public static final int abc_action_bar_item_background_material = 2131230967;

  public static final int abc_btn_borderless_material = 2131230968;

  public static final int abc_btn_check_material = 2131230969;

  public static final int abc_btn_check_material_anim = 2131230970;

  /**
   * This constant and the next differ only in the suffix 000 versus 015, yet their values are
   * 2131230971 and 2131230972, one apart. A name suffix is therefore not an offset, and no value
   * should be derived by adding a suffix to a neighbour's value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230971;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230972;

  public static final int abc_btn_colored_material = 2131230973;

  public static final int abc_btn_default_mtrl_shape = 2131230974;

  public static final int abc_btn_radio_material = 2131230975;

  public static final int abc_btn_radio_material_anim = 2131230976;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230977;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230978;

  /**
   * Same pattern as above: the suffixes 00001 and 00012 map to the adjacent values 2131230979 and
   * 2131230980, not to values eleven apart.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230979;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230980;

  public static final int abc_cab_background_internal_bg = 2131230981;

  public static final int abc_cab_background_top_material = 2131230982;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230983;

  public static final int abc_control_background_material = 2131230984;

  public static final int abc_dialog_material_background = 2131230985;

  public static final int abc_edit_text_material = 2131230986;

  public static final int abc_ic_ab_back_material = 2131230987;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230988;

  public static final int abc_ic_clear_material = 2131230989;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230990;

  public static final int abc_ic_go_search_api_material = 2131230991;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230992;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230993;

  public static final int abc_ic_menu_overflow_material = 2131230994;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230995;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230996;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230997;

  public static final int abc_ic_search_api_material = 2131230998;

  public static final int abc_ic_voice_search_api_material = 2131230999;

  /**
   * From here to abc_list_selector_holo_light the dark and light variants come in pairs on
   * adjacent values, dark first. For example, 2131231000 and 2131231001 for this pair, and
   * 2131231012 and 2131231013 for the last one. Code that picks a variant by theme has to name
   * both fields, because nothing here links one member of a pair to the other.
   */
  public static final int abc_item_background_holo_dark = 2131231000;

  public static final int abc_item_background_holo_light = 2131231001;

  public static final int abc_list_divider_material = 2131231002;

  public static final int abc_list_divider_mtrl_alpha = 2131231003;

  public static final int abc_list_focused_holo = 2131231004;

  public static final int abc_list_longpressed_holo = 2131231005;

  public static final int abc_list_pressed_holo_dark = 2131231006;

  public static final int abc_list_pressed_holo_light = 2131231007;

  public static final int abc_list_selector_background_transition_holo_dark = 2131231008;

  public static final int abc_list_selector_background_transition_holo_light = 2131231009;

  public static final int abc_list_selector_disabled_holo_dark = 2131231010;

  public static final int abc_list_selector_disabled_holo_light = 2131231011;

  public static final int abc_list_selector_holo_dark = 2131231012;

  public static final int abc_list_selector_holo_light = 2131231013;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231014;

  public static final int abc_popup_background_mtrl_mult = 2131231015;

  public static final int abc_ratingbar_indicator_material = 2131231016;

  public static final int abc_ratingbar_material = 2131231017;

  public static final int abc_ratingbar_small_material = 2131231018;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231019;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231020;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231021;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131231022;

  public static final int abc_scrubber_track_mtrl_alpha = 2131231023;

  public static final int abc_seekbar_thumb_material = 2131231024;

  public static final int abc_seekbar_tick_mark_material = 2131231025;

  public static final int abc_seekbar_track_material = 2131231026;

  public static final int abc_spinner_mtrl_am_alpha = 2131231027;

  public static final int abc_spinner_textfield_background_material = 2131231028;

  public static final int abc_star_black_48dp = 2131231029;

  public static final int abc_star_half_black_48dp = 2131231030;

  public static final int abc_switch_thumb_material = 2131231031;

  public static final int abc_switch_track_mtrl_alpha = 2131231032;

  public static final int abc_tab_indicator_material = 2131231033;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231034;

  public static final int abc_text_cursor_material = 2131231035;

  public static final int abc_text_select_handle_left_mtrl = 2131231036;

  public static final int abc_text_select_handle_middle_mtrl = 2131231037;

  public static final int abc_text_select_handle_right_mtrl = 2131231038;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231039;

  public static final int abc_textfield_default_mtrl_alpha = 2131231040;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231041;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231042;

  public static final int abc_textfield_search_material = 2131231043;

  /**
   * Ends an unbroken run that started with the class's first field. The 79 fields from 2131230966
   * to 2131231044 take every value in that range, so no number in it is free for a new constant.
   */
  public static final int abc_vector_test = 2131231044;

  public static final int ac_help = 2131231045;

  /**
   * The first gap in the list: ac_help is 2131231045 and this field is 2131231049, so 2131231046
   * through 2131231048 belong to no field here. A lookup by raw int for one of those values will
   * match none of these names.
   */
  public static final int admiracion = 2131231049;

  public static final int alert__info_icon = 2131231050;

  public static final int avatar_no_autentifiado = 2131231057;

  public static final int avd_hide_password = 2131231058;

  public static final int avd_show_password = 2131231059;

  public static final int background_billing_dark_gray_round = 2131231080;

  public static final int background_billing_white_round = 2131231081;

  public static final int background_circle_f6f6f6 = 2131231090;

  public static final int background_content_blue = 2131231091;

  public static final int background_content_blue_btn = 2131231092;

  public static final int background_content_gray = 2131231101;

  public static final int background_content_gray_blue_round = 2131231105;

  public static final int background_content_gray_round = 2131231107;

  public static final int background_custo_dialog_button = 2131231119;

  public static final int background_linear_dark_gray_round = 2131231127;

  public static final int background_round_blue_corner_btn = 2131231132;

  public static final int background_white_round_item = 2131231136;

  public static final int bank_chip_style_orange_start_round_end_rect = 2131231140;

  public static final int bank_chip_style_yellow_transparent = 2131231141;

  /**
   * Starts a run of seven consecutive values, 2131231147 through 2131231153, ending at
   * bg__rounded_top_light_27dp. The value 2131231154 is skipped before bg_bottom_sheet at
   * 2131231155.
   */
  public static final int bg__promo = 2131231147;

  public static final int bg__promo_video = 2131231148;

  public static final int bg__rounded_blue = 2131231149;

  public static final int bg__rounded_dark = 2131231150;

  public static final int bg__rounded_dark_gray = 2131231151;

  public static final int bg__rounded_light = 2131231152;

  public static final int bg__rounded_top_light_27dp = 2131231153;

  public static final int bg_bottom_sheet = 2131231155;

  public static final int bg_fingerprint = 2131231156;

  public static final int btn__notifications_tab = 2131231188;

  public static final int btn__promo = 2131231189;

  public static final int btn__promo_checkbox_checked = 2131231190;

  public static final int btn__promo_checkbox_unchecked = 2131231191;

  public static final int btn__promo_close = 2131231192;

  public static final int btn_blue = 2131231195;

  public static final int btn_blue_fragmentdialog = 2131231196;

  public static final int btn_cerrar = 2131231197;

  /**
   * Four consecutive values follow, 2131231200 through 2131231203, alternating between steady
   * states and transitions between them. No field records which state a transition starts from or
   * ends at; only the names carry that.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231200;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231201;

  public static final int btn_checkbox_unchecked_mtrl = 2131231202;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231203;

  public static final int btn_gray = 2131231211;

  public static final int btn_notificaciones = 2131231220;

  /**
   * Same four-field layout as the checkbox group above, on 2131231231 through 2131231234: off,
   * off-to-on, on, on-to-off. Nothing in this class groups them, so each one has to be referenced
   * by its own name.
   */
  public static final int btn_radio_off_mtrl = 2131231231;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231232;

  public static final int btn_radio_on_mtrl = 2131231233;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231234;

  public static final int bubble_indicator_rectangle = 2131231267;

  public static final int bubble_indicator_triangle = 2131231268;

  public static final int button_with_border_blue = 2131231274;

  public static final int button_with_border_dark = 2131231275;

  public static final int button_with_border_light = 2131231276;

  public static final int candado = 2131231280;

  public static final int card_network = 2131231281;

  public static final int cargadortrans = 2131231282;

  public static final int carita = 2131231285;

  public static final int check_anim = 2131231308;

  public static final int circle__solid_red = 2131231322;

  public static final int circle__solid_white = 2131231323;

  public static final int circle__stroke_black = 2131231324;

  public static final int circle__stroke_white = 2131231325;

  public static final int color_cursor = 2131231332;

  public static final int color_cursor_white = 2131231333;

  /**
   * Opens a contiguous run of 19 fields ending at
   * common_google_signin_btn_text_light_normal_background. They cover 2131231334 through
   * 2131231352, taking every value in that range. The next field, contact_selected_check_mark,
   * continues directly at 2131231353.
   */
  public static final int common_full_open_on_phone = 2131231334;

  public static final int common_google_signin_btn_icon_dark = 2131231335;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231336;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231337;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231338;

  public static final int common_google_signin_btn_icon_disabled = 2131231339;

  public static final int common_google_signin_btn_icon_light = 2131231340;

  public static final int common_google_signin_btn_icon_light_focused = 2131231341;

  public static final int common_google_signin_btn_icon_light_normal = 2131231342;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231343;

  public static final int common_google_signin_btn_text_dark = 2131231344;

  public static final int common_google_signin_btn_text_dark_focused = 2131231345;

  public static final int common_google_signin_btn_text_dark_normal = 2131231346;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231347;

  public static final int common_google_signin_btn_text_disabled = 2131231348;

  public static final int common_google_signin_btn_text_light = 2131231349;

  public static final int common_google_signin_btn_text_light_focused = 2131231350;

  public static final int common_google_signin_btn_text_light_normal = 2131231351;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231352;

  public static final int contact_selected_check_mark = 2131231353;

  /**
   * This field and the next sit on the adjacent values 2131231356 and 2131231357. The third field
   * with the same prefix jumps to 2131231423, leaving 65 values in between that no field here
   * uses. A shared prefix therefore does not mean neighbouring values.
   */
  public static final int core41__bg_rx12 = 2131231356;

  public static final int core41__bg_rx13 = 2131231357;

  public static final int core41__ic_home_next_blue = 2131231423;

  public static final int cover_enero = 2131231445;

  public static final int cross_anim = 2131231446;

  public static final int cw__promo = 2131231450;

  public static final int dash_line_divider_horizontal = 2131231451;

  public static final int dash_line_divider_vertical = 2131231452;

  public static final int dash_line_divider_vertical_white = 2131231453;

  public static final int degradado = 2131231455;

  public static final int design_fab_background = 2131231580;

  public static final int design_ic_visibility = 2131231581;

  public static final int design_ic_visibility_off = 2131231582;

  public static final int design_password_eye = 2131231583;

  public static final int design_snackbar_background = 2131231584;

  public static final int edit_text_border = 2131231594;

  public static final int error_ic = 2131231596;

  /**
   * Ten exomedia_ fields follow on the consecutive values 2131231677 through 2131231686. Together
   * with the fastscroll_ and fingerprint_ groups after them, this is one of the denser stretches
   * of the list.
   */
  public static final int exomedia_default_controls_interactive_background = 2131231677;

  public static final int exomedia_default_controls_text_background = 2131231678;

  public static final int exomedia_ic_fast_forward_white = 2131231679;

  public static final int exomedia_ic_fullscreen_white_24dp = 2131231680;

  public static final int exomedia_ic_pause_white = 2131231681;

  public static final int exomedia_ic_play_arrow_white = 2131231682;

  public static final int exomedia_ic_rewind_white = 2131231683;

  public static final int exomedia_ic_skip_next_white = 2131231684;

  public static final int exomedia_ic_skip_previous_white = 2131231685;

  public static final int exomedia_leanback_ripple_selector = 2131231686;

  public static final int fastscroll_bubble = 2131231720;

  public static final int fastscroll_bubble_small = 2131231721;

  public static final int fastscroll_handle = 2131231722;

  public static final int fastscroll_track = 2131231723;

  public static final int fingerprint_dialog_error = 2131231726;

  public static final int fingerprint_dialog_fp_icon = 2131231727;

  public static final int floatingview__ic_arrow_down = 2131231728;

  public static final int floatingview__ic_arrow_left = 2131231729;

  public static final int floatingview__ic_arrow_right = 2131231730;

  public static final int floatingview__ic_arrow_up = 2131231731;

  public static final int fondo_02 = 2131231732;

  public static final int fondo_dialogo_notificaciones = 2131231734;

  public static final int fondo_renta = 2131231735;

  public static final int googleg_disabled_color_18 = 2131231741;

  public static final int googleg_standard_color_18 = 2131231742;

  /**
   * The names in this class mostly run in alphabetical order. The field after this one does not
   * fit that order, but its value 2131231790 still falls between this field's 2131231779 and
   * house_3's 2131231851. The values keep strict ascending order even where the names do not.
   */
  public static final int home_security__reboot_iota_bottomsheet = 2131231779;

  public static final int valnetor__ic_back = 2131231790;

  public static final int house_3 = 2131231851;

  public static final int ic_action_action_search = 2131231866;

  public static final int ic_action_checkmark = 2131231867;

  public static final int ic_action_navigation_arrow_back = 2131231868;

  public static final int ic_action_navigation_arrow_back_inverted = 2131231869;

  public static final int ic_action_navigation_close = 2131231870;

  public static final int ic_action_navigation_close_inverted = 2131231871;

  public static final int ic_action_search = 2131231874;

  public static final int ic_action_voice_search = 2131231877;

  public static final int ic_action_voice_search_inverted = 2131231878;

  public static final int ic_alert_error = 2131231886;

  public static final int ic_alert_new = 2131231887;

  /**
   * Values between here and ic_logo_tp grow by uneven steps, such as 2131231895, 2131231902 and
   * 2131231909. Unlike the packed library groups earlier in the file, these fields rarely sit next
   * to each other.
   */
  public static final int ic_arrow_down_24dp = 2131231895;

  public static final int ic_asterisk = 2131231902;

  public static final int ic_back_grey = 2131231909;

  public static final int ic_billing__close = 2131231927;

  public static final int ic_biometric_blue = 2131231928;

  public static final int ic_check_circle = 2131231947;

  public static final int ic_check_ok = 2131231948;

  public static final int ic_check_pass = 2131231949;

  public static final int ic_checked_box = 2131231952;

  public static final int ic_clock_black_24dp = 2131231957;

  public static final int ic_close = 2131231958;

  public static final int ic_delete_blue = 2131231967;

  public static final int ic_eye_close = 2131231995;

  public static final int ic_eye_open = 2131231996;

  public static final int ic_face = 2131231997;

  public static final int ic_face_blue = 2131231998;

  public static final int ic_fingerprint = 2131232002;

  public static final int ic_fingerprint_blue = 2131232003;

  public static final int ic_flecha_derecha_normal = 2131232013;

  public static final int ic_flecha_izquierda_normal = 2131232016;

  public static final int ic_help = 2131232030;

  public static final int ic_keyboard_black_24dp = 2131232050;

  public static final int ic_launch = 2131232051;

  public static final int ic_login_face = 2131232061;

  public static final int ic_logo_big_tp = 2131232062;

  public static final int ic_logo_tp = 2131232063;

  /**
   * The three ic_m3_chip_ fields use 2131232064 through 2131232066, and the four ic_mtrl_ chip and
   * circle fields after them use 2131232086 through 2131232089. Similar names in different groups
   * do not share values or fall into one range.
   */
  public static final int ic_m3_chip_check = 2131232064;

  public static final int ic_m3_chip_checked_circle = 2131232065;

  public static final int ic_m3_chip_close = 2131232066;

  public static final int ic_mtrl_checked_circle = 2131232086;

  public static final int ic_mtrl_chip_checked_black = 2131232087;

  public static final int ic_mtrl_chip_checked_circle = 2131232088;

  public static final int ic_mtrl_chip_close_circle = 2131232089;

  public static final int ic_nav_down = 2131232090;

  public static final int ic_navigation_icn_arrow_forward = 2131232092;

  public static final int ic_next_app_dark = 2131232098;

  public static final int ic_next_btn_play = 2131232099;

  public static final int ic_next_copy_2 = 2131232100;

  public static final int ic_not = 2131232105;

  public static final int ic_padlock_shield = 2131232109;

  public static final int ic_password = 2131232112;

  public static final int ic_prepai_time = 2131232141;

  public static final int ic_radio_button_unchecked = 2131232145;

  public static final int ic_search_grey = 2131232151;

  public static final int ic_suggestion = 2131232163;

  /**
   * The three ic_type_ fields take consecutive values 2131232170 through 2131232172, and
   * ic_uncheck_box follows at 2131232173. Code that chooses one of the three by some key has to
   * map that key to each field explicitly, since the values carry no meaning beyond being
   * distinct.
   */
  public static final int ic_type_amex = 2131232170;

  public static final int ic_type_mastercard = 2131232171;

  public static final int ic_type_visa = 2131232172;

  public static final int ic_uncheck_box = 2131232173;

  public static final int icn__notifications_opciones = 2131232182;

  public static final int icn_action = 2131232183;

  public static final int icn_alerta_yellow = 2131232185;

  public static final int icn_app_contrasena = 2131232186;

  public static final int icn_app_internet = 2131232187;

  public static final int icn_arrows_white = 2131232188;

  public static final int icn_ayuda_soporte = 2131232190;

  public static final int icn_back = 2131232191;

  public static final int icn_back_dark = 2131232192;

  public static final int icn_bell_gray = 2131232193;

  public static final int icn_camera = 2131232195;

  public static final int icn_cerrar = 2131232199;

  public static final int icn_cerrar_white = 2131232200;

  public static final int icn_close = 2131232201;

  public static final int icn_complete_green = 2131232204;

  public static final int icn_contenido_pregrabado_rosa = 2131232207;

  public static final int icn_desktop = 2131232211;

  public static final int icn_document = 2131232212;

  public static final int icn_edit_user_check = 2131232214;

  public static final int icn_edit_user_done = 2131232215;

  public static final int icn_exit_white = 2131232216;

  public static final int icn_flecha_abajo_gris = 2131232218;

  public static final int icn_flecha_yellow = 2131232219;

  public static final int icn_help = 2131232221;

  public static final int icn_info = 2131232223;

  public static final int icn_login = 2131232225;

  public static final int icn_logout = 2131232228;

  public static final int icn_mobile = 2131232231;

  public static final int icn_nav_dropdown_gray = 2131232233;

  public static final int icn_notifications_siguiente = 2131232238;

  public static final int icn_pencil_white = 2131232239;

  public static final int icn_sig_perfil = 2131232240;

  public static final int icn_soundbox_candado = 2131232242;

  public static final int icn_telefono = 2131232251;

  /**
   * Here the numeric suffixes 1, 2 and 3 happen to line up with the consecutive values 2131232255,
   * 2131232256 and 2131232257. That alignment is a coincidence of layout, as the 000 and 015 pair
   * near the top shows, so referencing each name stays the only dependable way to get its value.
   */
  public static final int icn_wifi_ch_1 = 2131232255;

  public static final int icn_wifi_ch_2 = 2131232256;

  public static final int icn_wifi_ch_3 = 2131232257;

  public static final int ico_nextwhite = 2131232266;

  public static final int ico_nextwhite_usr = 2131232267;

  public static final int ico_upicontp = 2131232271;

  public static final int ilustracion_contrase_a = 2131232273;

  public static final int ilustracion_wii = 2131232274;

  public static final int img_autorenew = 2131232277;

  /**
   * Six fields on 2131232284 through 2131232289, declared in the order a, aa, b, b15, c, d. Any
   * mapping from an outside code string to one of these ints has to be written by hand elsewhere,
   * because this class only supplies the numbers.
   */
  public static final int img_clasificacion_a = 2131232284;

  public static final int img_clasificacion_aa = 2131232285;

  public static final int img_clasificacion_b = 2131232286;

  public static final int img_clasificacion_b15 = 2131232287;

  public static final int img_clasificacion_c = 2131232288;

  public static final int img_clasificacion_d = 2131232289;

  public static final int img_contrase_a = 2131232293;

  public static final int img_error_mirred = 2131232297;

  public static final int img_listo = 2131232303;

  public static final int img_soundbox_wifi = 2131232321;

  public static final int img_wifi = 2131232328;

  public static final int item__promo_holder = 2131232339;

  public static final int layout_asterisk_cvv = 2131232341;

  public static final int linea = 2131232344;

  public static final int linea_negra = 2131232346;

  public static final int list_alt_24_px_copy = 2131232347;

  public static final int login_eye_animation = 2131232350;

  public static final int logo = 2131232351;

  public static final int logo_gris = 2131232352;

  public static final int m3_appbar_background = 2131232359;

  public static final int m3_popupmenu_background_overlay = 2131232360;

  public static final int m3_radiobutton_ripple = 2131232361;

  public static final int m3_selection_control_ripple = 2131232362;

  public static final int m3_tabs_background = 2131232363;

  public static final int m3_tabs_line_indicator = 2131232364;

  public static final int m3_tabs_rounded_line_indicator = 2131232365;

  public static final int m3_tabs_transparent_background = 2131232366;

  /**
   * Opens a contiguous run of 23 fields ending at mtrl_tabs_default_indicator, covering every
   * value from 2131232383 to 2131232405.
   */
  public static final int material_cursor_drawable = 2131232383;

  public static final int material_ic_calendar_black_24dp = 2131232384;

  public static final int material_ic_clear_black_24dp = 2131232385;

  public static final int material_ic_edit_black_24dp = 2131232386;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232387;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232388;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232389;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232390;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232391;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232392;

  public static final int mcv_action_next = 2131232393;

  public static final int mcv_action_previous = 2131232394;

  public static final int minus = 2131232395;

  public static final int mtrl_dialog_background = 2131232396;

  public static final int mtrl_dropdown_arrow = 2131232397;

  public static final int mtrl_ic_arrow_drop_down = 2131232398;

  public static final int mtrl_ic_arrow_drop_up = 2131232399;

  public static final int mtrl_ic_cancel = 2131232400;

  public static final int mtrl_ic_error = 2131232401;

  public static final int mtrl_navigation_bar_item_background = 2131232402;

  public static final int mtrl_popupmenu_background = 2131232403;

  public static final int mtrl_popupmenu_background_overlay = 2131232404;

  public static final int mtrl_tabs_default_indicator = 2131232405;

  public static final int navigation_empty_icon = 2131232409;

  /**
   * Eleven notification_ fields take 2131232411 through 2131232421. The two fields after them,
   * 2131232422 and 2131232423, continue the run, while navigation_empty_icon just before sits at
   * 2131232409 with 2131232410 unused.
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

  public static final int notifications__icn_delete = 2131232422;

  public static final int notify_panel_notification_icon_bg = 2131232423;

  public static final int onboarding__confirmation = 2131232429;

  public static final int perf_generico_blanco = 2131232471;

  public static final int plus = 2131232480;

  public static final int preference_list_divider_material = 2131232497;

  public static final int progress_animation = 2131232510;

  public static final int promo__checkbox_selector = 2131232511;

  /**
   * Twenty referred__ fields follow on the unbroken values 2131232517 through 2131232536. Their
   * names pair states with faces and backgrounds, but no field or method here relates one state to
   * another, so any such mapping has to be written by callers.
   */
  public static final int referred__bg_canceled = 2131232517;

  public static final int referred__bg_instalado = 2131232518;

  public static final int referred__bg_no_exitoso = 2131232519;

  public static final int referred__bg_pending = 2131232520;

  public static final int referred__bg_por_contactar = 2131232521;

  public static final int referred__bg_por_instalar = 2131232522;

  public static final int referred__bg_success = 2131232523;

  public static final int referred__faces = 2131232524;

  public static final int referred__flecha_derecha_azul = 2131232525;

  public static final int referred__icn_agenda = 2131232526;

  public static final int referred__icn_face_blue = 2131232527;

  public static final int referred__icn_face_green = 2131232528;

  public static final int referred__icn_face_orange = 2131232529;

  public static final int referred__icn_face_red = 2131232530;

  public static final int referred__icn_face_white = 2131232531;

  public static final int referred__spinner_bg = 2131232532;

  public static final int referred__spinner_textfield_background_material = 2131232533;

  public static final int referred__success_check = 2131232534;

  public static final int referred__top_img = 2131232535;

  public static final int referred__top_img_sep = 2131232536;

  public static final int rounded_border_background = 2131232540;

  public static final int seguimiento__case = 2131232556;

  public static final int seguimiento__tv = 2131232588;

  public static final int select_tickmark = 2131232592;

  public static final int snackbar_icon = 2131232602;

  public static final int stepper_point_background = 2131232645;

  public static final int swipedown = 2131232650;

  /**
   * The selector and its two state variants take three consecutive values, 2131232651 to
   * 2131232653, directly after swipedown at 2131232650.
   */
  public static final int tab_home_selector = 2131232651;

  public static final int tab_home_selector_default = 2131232652;

  public static final int tab_home_selector_selected = 2131232653;

  public static final int test_custom_background = 2131232662;

  public static final int test_level_drawable = 2131232663;

  public static final int textfieldactive_large = 2131232666;

  public static final int tooltip_frame_dark = 2131232669;

  public static final int tooltip_frame_light = 2131232670;

  /**
   * This field and the two after it use the consecutive values 2131232673 through 2131232675. The
   * next field, transparente_img, jumps to 2131232720, leaving 44 values unassigned.
   */
  public static final int totalplay_color_blanco = 2131232673;

  public static final int totalplay_eye = 2131232674;

  public static final int tp_logo_gris = 2131232675;

  public static final int transparente_img = 2131232720;

  public static final int unamigo_unmes_tp = 2131232733;

  public static final int up_sell__confimacion = 2131232736;

  public static final int usroot = 2131232741;

  public static final int view_custom_round = 2131232744;

  public static final int warning = 2131232747;

  public static final int white_arrow = 2131232749;

  /**
   * The last four fields are 2131232761, 2131232762, 2131232766 and 2131232767, leaving 2131232763
   * through 2131232765 unused. Every value in the class is positive and fits in an int without a
   * cast; the largest, 2131232767, sits 16250880 below Integer.MAX_VALUE.
   */
  public static final int wifi_totalplay__btn_check_off = 2131232761;

  public static final int wifi_totalplay__btn_check_on = 2131232762;

  public static final int wifi_totalplay_blue_round = 2131232766;

  /**
   * The highest value in the class. Because values rise in declaration order, a constant added
   * after it needs a value above 2131232767 to keep that order.
   */
  public static final int wifi_totalplay_gray_round = 2131232767;
}
