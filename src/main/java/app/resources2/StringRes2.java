/*
 * Holds a table of string names mapped to fixed int ids, as public static final int fields in one
 * final class with no declared methods. Most fields get their value in the declaration, which
 * makes them compile-time constants: javac copies the number straight into every class that reads
 * them. The rest are blank finals that the static block at the end fills in when the class is
 * first initialized. Callers only read fields, so no call order is needed beyond the JVM running
 * that block before the first runtime read of a blank final.
 */
package app.resources2;

/**
 * The annotation asks the compiler and IDE tools to report no warnings for the class body.
 * SuppressWarnings has source retention, so it is dropped at compile time and changes no runtime
 * behaviour.
 */
@SuppressWarnings("all")
public final class StringRes2 {

    /**
     * FIREBESE_APP_ID is a blank final with no initializer, so its value, 2131951620, comes only
     * from the static block. A reader loads that value at run time instead of having it inlined.
     * The field cannot be used as a switch case label or as an annotation element value, because
     * both need a constant expression. Its value is 56 below a (2131951676), even though it is
     * declared first.
     */
    public static final int FIREBESE_APP_ID;
    /**
     * a is the constant 2131951676, one below aa (2131951677). Because it is a constant variable,
     * javac writes 2131951676 directly into the bytecode of every caller. If this number changes
     * and those callers are not recompiled, they keep the old value.
     */
    public static final int a = 2131951676;
    public static final int aa = 2131951677;
    /**
     * The abc_ fields are 27 constants, from abc_action_bar_home_description at 2131951678 to
     * abc_toolbar_collapse_description at 2131951704, rising by one per field in declaration order
     * (2131951704 − 2131951678 + 1 = 27).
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
     * account_already_registered is a blank final (2131951707, set in the static block), sitting
     * between constants and other blank finals such as aceptar (2131951712). A field's position
     * does not show whether it is a constant. Only an "= value" in its own declaration does, and
     * that decides whether callers inline it.
     */
    public static final int account_already_registered;
    public static final int aceptar;
    public static final int act_confirm_pay_asterisk_hint = 2131951755;
    public static final int act_confirm_pay_code_security_msg = 2131951760;
    public static final int action_login = 2131951776;
    public static final int action_settings = 2131951777;
    public static final int active_sessions = 2131951779;
    /**
     * alert_url stores only the int 2131951809, not any text. Getting the string behind it takes a
     * lookup by that id at run time. Its value is one below the constant alias (2131951810), and
     * the blank finals alias_corto, alias_existente and alias_no_valido continue the run at
     * 2131951811–2131951813. So constant and blank-final ids interleave in one numeric sequence.
     */
    public static final int alert_url;
    public static final int alias = 2131951810;
    public static final int alias_corto;
    public static final int alias_existente;
    public static final int alias_no_valido;
    public static final int all = 2131951814;
    public static final int alta_usr;
    public static final int androidx_startup = 2131951816;
    /**
     * app_name is a blank final set to 2131951819. It lies numerically between androidx_startup
     * (2131951816) and appbar_scrolling_view_behavior (2131951822).
     */
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior = 2131951822;
    public static final int ask_close_session = 2131951825;
    public static final int astericos = 2131951827;
    public static final int avatar = 2131951832;
    public static final int avatares = 2131951833;
    public static final int avatares_leyenda = 2131951834;
    public static final int b = 2131951837;
    public static final int b15 = 2131951838;
    /**
     * billing__info_phone and billing__pay use a double underscore, while billing_pay and
     * billing_phone use a single one. These are distinct fields with distinct values: billing__pay
     * is 2131951845 and billing_pay is 2131951849. A caller that mixes them up still compiles and
     * quietly gets the other id.
     */
    public static final int billing__info_phone;
    public static final int billing__pay = 2131951845;
    public static final int billing_account;
    public static final int billing_adeudo;
    public static final int billing_blocked = 2131951848;
    public static final int billing_pay = 2131951849;
    public static final int billing_pay_cash = 2131951850;
    public static final int billing_phone;
    public static final int biometric_description = 2131951852;
    public static final int biometric_error_permission_not_granted = 2131951853;
    public static final int biometric_failed = 2131951854;
    public static final int biometric_negative_button_text = 2131951855;
    public static final int biometric_subtitle = 2131951856;
    public static final int biometric_title;
    public static final int bloqueados;
    public static final int bloquear_canales = 2131951859;
    public static final int bloqueo_canales_leyenda = 2131951860;
    public static final int borrar_leyenda = 2131951863;
    public static final int borrar_usuario = 2131951864;
    public static final int borrar_usuario_simbolo = 2131951865;
    public static final int bottom_sheet_behavior = 2131951866;
    public static final int bottomsheet_action_expand_halfway = 2131951867;
    public static final int c = 2131951878;
    public static final int calendar = 2131951879;
    public static final int cambio_nip;
    public static final int canales_leyenda = 2131951904;
    public static final int cancel = 2131951905;
    public static final int cancelar;
    public static final int card_network = 2131951907;
    public static final int challInfoText = 2131951910;
    public static final int change_profile = 2131951911;
    public static final int character_counter_content_description = 2131951913;
    public static final int character_counter_overflowed_content_description = 2131951914;
    public static final int character_counter_pattern = 2131951915;
    public static final int chip_text = 2131951918;
    public static final int clasificacion = 2131951921;
    public static final int clear_text_end_icon_content_description = 2131951922;
    public static final int close_session = 2131951924;
    public static final int code = 2131951926;
    /**
     * The common_google_play_services_ fields are 15 consecutive constants, from 2131951941 to
     * 2131951955. Each is inlined into its callers, like the other constants here.
     */
    public static final int common_google_play_services_enable_button = 2131951941;
    public static final int common_google_play_services_enable_text = 2131951942;
    public static final int common_google_play_services_enable_title = 2131951943;
    public static final int common_google_play_services_install_button = 2131951944;
    public static final int common_google_play_services_install_text = 2131951945;
    public static final int common_google_play_services_install_title = 2131951946;
    public static final int common_google_play_services_notification_channel_name = 2131951947;
    public static final int common_google_play_services_notification_ticker = 2131951948;
    public static final int common_google_play_services_unknown_issue = 2131951949;
    public static final int common_google_play_services_unsupported_text = 2131951950;
    public static final int common_google_play_services_update_button = 2131951951;
    public static final int common_google_play_services_update_text = 2131951952;
    public static final int common_google_play_services_update_title = 2131951953;
    public static final int common_google_play_services_updating_text = 2131951954;
    public static final int common_google_play_services_wear_update_text = 2131951955;
    public static final int common_open_on_phone = 2131951956;
    public static final int common_signin_button_text = 2131951957;
    public static final int common_signin_button_text_long = 2131951958;
    public static final int confirm_device_credential_password = 2131951964;
    public static final int confirmar = 2131951965;
    public static final int confirmar_nip;
    public static final int contenido_terminosycondiciones = 2131951968;
    public static final int contentDescripcion = 2131951969;
    public static final int continuar = 2131951971;
    public static final int continueText = 2131951972;
    public static final int copy = 2131951975;
    public static final int copy_toast_msg = 2131951976;
    public static final int crear_usr = 2131951978;
    public static final int create_pw = 2131951979;
    public static final int criterio_a = 2131951981;
    public static final int criterio_aa = 2131951982;
    public static final int criterio_b = 2131951983;
    public static final int criterio_b15 = 2131951984;
    public static final int criterio_c = 2131951985;
    public static final int criterio_d = 2131951986;
    public static final int criterios = 2131951987;
    public static final int criterios_leyenda = 2131951988;
    public static final int d = 2131951989;
    /**
     * The default_ group mixes both kinds of field. default_decimal_separator (2131951992) and
     * default_format (2131951995) are blank finals read at run time, while default_error_msg
     * (2131951994) is a constant inlined at compile time.
     */
    public static final int default_decimal_separator;
    public static final int default_error_msg = 2131951994;
    public static final int default_format;
    public static final int detalle = 2131952070;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131952087;
    public static final int dsv_ex_msg_dont_set_lm = 2131952088;
    public static final int edicion_usr;
    public static final int edit_profile = 2131952092;
    public static final int email = 2131952094;
    public static final int email_missmatch;
    public static final int email_welcome;
    public static final int entendido = 2131952102;
    public static final int error;
    public static final int error_icon_content_description = 2131952112;
    public static final int error_name_empty;
    public static final int error_nip;
    public static final int error_nip_inco_actual;
    public static final int error_phone_empty;
    public static final int error_same_password;
    public static final int error_same_password_description;
    public static final int esta_listo;
    /**
     * The exo_download_ fields are nine consecutive constants, from 2131952165 to 2131952173
     * (2131952173 − 2131952165 + 1 = 9).
     */
    public static final int exo_download_completed = 2131952165;
    public static final int exo_download_description = 2131952166;
    public static final int exo_download_downloading = 2131952167;
    public static final int exo_download_failed = 2131952168;
    public static final int exo_download_notification_channel_name = 2131952169;
    public static final int exo_download_paused = 2131952170;
    public static final int exo_download_paused_for_network = 2131952171;
    public static final int exo_download_paused_for_wifi = 2131952172;
    public static final int exo_download_removing = 2131952173;
    public static final int expand_button_title = 2131952192;
    public static final int exposed_dropdown_menu_content_description = 2131952193;
    public static final int fab_transformation_scrim_behavior = 2131952194;
    public static final int fab_transformation_sheet_behavior = 2131952195;
    public static final int fallback_menu_item_copy_link = 2131952234;
    public static final int fallback_menu_item_open_in_browser = 2131952235;
    public static final int fallback_menu_item_share_link = 2131952236;
    public static final int fcm_fallback_notification_channel_label = 2131952239;
    public static final int fecha_no_valida;
    public static final int fingerprint_dialog_touch_sensor = 2131952243;
    public static final int fingerprint_error_hw_not_available = 2131952244;
    public static final int fingerprint_error_hw_not_present = 2131952245;
    public static final int fingerprint_error_lockout = 2131952246;
    public static final int fingerprint_error_no_fingerprints = 2131952247;
    public static final int fingerprint_error_user_canceled = 2131952248;
    public static final int fingerprint_not_recognized = 2131952249;
    /**
     * fintech__get_token_url is a blank final holding the int 2131952253, which the static block
     * assigns. As with every field here, the field itself holds no address text, only the id.
     */
    public static final int fintech__get_token_url;
    public static final int general_error;
    public static final int generic_error_no_device_credential = 2131952298;
    public static final int generic_error_no_keyguard = 2131952299;
    public static final int generic_error_user_canceled = 2131952300;
    public static final int getDataSuscriber;
    public static final int getSuscriptoInfo;
    /**
     * google_maps_key is a blank final (2131952493). maps_key_part1 and maps_key_part2 are
     * separate constants (2131952639 and 2131952640). Nothing in the class links these three
     * fields. Each is just its own int.
     */
    public static final int google_maps_key;
    public static final int hello_blank_fragment = 2131952498;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952501;
    public static final int icon_content_description = 2131952524;
    public static final int ilimitado;
    public static final int ingrese_nip;
    public static final int ingrese_nip_actual;
    public static final int ingrese_numero_cuenta;
    /**
     * iniciando_sesion is a constant (2131952538) placed right after three blank finals,
     * ingrese_nip, ingrese_nip_actual and ingrese_numero_cuenta (2131952535–2131952537). The ids
     * keep rising across the change of field kind.
     */
    public static final int iniciando_sesion = 2131952538;
    public static final int intermitencia;
    public static final int introduce_correo;
    public static final int invalid_date_max;
    public static final int invalid_date_min;
    public static final int invalid_day;
    public static final int invalid_day_of_month;
    public static final int invalid_day_of_month_leap_year;
    public static final int invalid_month;
    public static final int issuer_image = 2131952563;
    public static final int item_view_role_description = 2131952567;
    public static final int label = 2131952570;
    public static final int learn_more_about_auth = 2131952574;
    public static final int leyenda_general_1;
    public static final int leyenda_general_2;
    public static final int leyenda_usr_1 = 2131952581;
    public static final int leyenda_usr_2 = 2131952582;
    public static final int leyenda_usr_3 = 2131952583;
    public static final int leyenda_usr_4 = 2131952584;
    public static final int llamar;
    public static final int loading = 2131952601;
    public static final int login__fingerprint = 2131952602;
    public static final int login__forgot_password = 2131952603;
    public static final int login__free_try = 2131952604;
    public static final int login__information_header = 2131952605;
    public static final int login__new_client = 2131952606;
    public static final int login__remeber_me = 2131952607;
    public static final int login__signin = 2131952608;
    public static final int login__start_session = 2131952609;
    public static final int login__your_experience = 2131952611;
    public static final int login_guest = 2131952612;
    /**
     * The m3_ fields are 15 consecutive constants, from 2131952614 to 2131952628. The material_
     * fields that follow resume at 2131952648, not at 2131952629.
     */
    public static final int m3_ref_typeface_brand_medium = 2131952614;
    public static final int m3_ref_typeface_brand_regular = 2131952615;
    public static final int m3_ref_typeface_plain_medium = 2131952616;
    public static final int m3_ref_typeface_plain_regular = 2131952617;
    public static final int m3_sys_motion_easing_emphasized = 2131952618;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952619;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952620;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952621;
    public static final int m3_sys_motion_easing_legacy = 2131952622;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952623;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952624;
    public static final int m3_sys_motion_easing_linear = 2131952625;
    public static final int m3_sys_motion_easing_standard = 2131952626;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952627;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952628;
    public static final int maps_key_part1 = 2131952639;
    public static final int maps_key_part2 = 2131952640;
    public static final int material_clock_display_divider = 2131952648;
    public static final int material_clock_toggle_content_description = 2131952649;
    public static final int material_hour_selection = 2131952650;
    public static final int material_hour_suffix = 2131952651;
    public static final int material_minute_selection = 2131952652;
    public static final int material_minute_suffix = 2131952653;
    public static final int material_motion_easing_accelerated = 2131952654;
    public static final int material_motion_easing_decelerated = 2131952655;
    public static final int material_motion_easing_emphasized = 2131952656;
    public static final int material_motion_easing_linear = 2131952657;
    public static final int material_motion_easing_standard = 2131952658;
    public static final int material_slider_range_end = 2131952659;
    public static final int material_slider_range_start = 2131952660;
    public static final int material_timepicker_am = 2131952661;
    public static final int material_timepicker_clock_mode_description = 2131952662;
    public static final int material_timepicker_hour = 2131952663;
    public static final int material_timepicker_minute = 2131952664;
    public static final int material_timepicker_pm = 2131952665;
    public static final int material_timepicker_select_time = 2131952666;
    public static final int material_timepicker_text_input_mode_description = 2131952667;
    /**
     * mensuales is a blank final set to 2131952668, two below menu_back (2131952670).
     */
    public static final int mensuales;
    public static final int menu_back = 2131952670;
    public static final int mi_perfil = 2131952672;
    public static final int monedero = 2131952675;
    public static final int monto = 2131952676;
    /**
     * The digits in the monto_ names belong to the identifiers and do not order the values. Ids
     * rise with the text order of the names. For example, monto_200_leyenda is 2131952682, then
     * monto_50 is 2131952683, monto_500 is 2131952684, monto_500_leyenda is 2131952685, and
     * monto_50_leyenda is 2131952686. "500" sorts before "50_leyenda" because '0' comes before
     * '_'.
     */
    public static final int monto_0 = 2131952677;
    public static final int monto_0_leyenda = 2131952678;
    public static final int monto_100 = 2131952679;
    public static final int monto_100_leyenda = 2131952680;
    public static final int monto_200 = 2131952681;
    public static final int monto_200_leyenda = 2131952682;
    public static final int monto_50 = 2131952683;
    public static final int monto_500 = 2131952684;
    public static final int monto_500_leyenda = 2131952685;
    public static final int monto_50_leyenda = 2131952686;
    public static final int monto_800 = 2131952687;
    public static final int monto_800_leyenda = 2131952688;
    public static final int monto_ilimitado = 2131952689;
    public static final int monto_ilimitado_leyenda = 2131952690;
    public static final int monto_leyenda = 2131952691;
    public static final int msg_login_needed = 2131952693;
    /**
     * msj_alias, msj_clasificacion, msj_error_0 and msj_monto are blank finals with values
     * 2131952696, 2131952700, 2131952701 and 2131952704. They are not consecutive, so their ids
     * cannot be computed from each other.
     */
    public static final int msj_alias;
    public static final int msj_clasificacion;
    public static final int msj_error_0;
    public static final int msj_monto;
    public static final int mtrl_badge_numberless_content_description = 2131952707;
    public static final int mtrl_chip_close_icon_content_description = 2131952708;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952709;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952710;
    /**
     * The mtrl_picker_ fields are 31 consecutive constants, from 2131952711 to 2131952741
     * (2131952741 − 2131952711 + 1 = 31).
     */
    public static final int mtrl_picker_a11y_next_month = 2131952711;
    public static final int mtrl_picker_a11y_prev_month = 2131952712;
    public static final int mtrl_picker_announce_current_selection = 2131952713;
    public static final int mtrl_picker_cancel = 2131952714;
    public static final int mtrl_picker_confirm = 2131952715;
    public static final int mtrl_picker_date_header_selected = 2131952716;
    public static final int mtrl_picker_date_header_title = 2131952717;
    public static final int mtrl_picker_date_header_unselected = 2131952718;
    public static final int mtrl_picker_day_of_week_column_header = 2131952719;
    public static final int mtrl_picker_invalid_format = 2131952720;
    public static final int mtrl_picker_invalid_format_example = 2131952721;
    public static final int mtrl_picker_invalid_format_use = 2131952722;
    public static final int mtrl_picker_invalid_range = 2131952723;
    public static final int mtrl_picker_navigate_to_year_description = 2131952724;
    public static final int mtrl_picker_out_of_range = 2131952725;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952726;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952727;
    public static final int mtrl_picker_range_header_selected = 2131952728;
    public static final int mtrl_picker_range_header_title = 2131952729;
    public static final int mtrl_picker_range_header_unselected = 2131952730;
    public static final int mtrl_picker_save = 2131952731;
    public static final int mtrl_picker_text_input_date_hint = 2131952732;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952733;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952734;
    public static final int mtrl_picker_text_input_day_abbr = 2131952735;
    public static final int mtrl_picker_text_input_month_abbr = 2131952736;
    public static final int mtrl_picker_text_input_year_abbr = 2131952737;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952738;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952739;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952740;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952741;
    public static final int mtrl_timepicker_confirm = 2131952742;
    public static final int nacimiento = 2131952751;
    public static final int need_some_help = 2131952757;
    public static final int network_error = 2131952766;
    public static final int network_error_connection_lost = 2131952767;
    public static final int new_account;
    public static final int next = 2131952769;
    public static final int nip = 2131952770;
    public static final int nip_longitud;
    public static final int no_notifications = 2131952780;
    public static final int not_set = 2131952783;
    public static final int notifications;
    /**
     * notifications_delete_url, notifications_inbox_demo, notifications_inbox_url and
     * notifications_update_url are blank finals with the consecutive values 2131952785–2131952788.
     * They follow notifications (2131952784), which is also set in the static block.
     */
    public static final int notifications_delete_url;
    public static final int notifications_inbox_demo;
    public static final int notifications_inbox_url;
    public static final int notifications_update_url;
    public static final int obtener_informacion;
    public static final int one_contact;
    public static final int package_upgrade;
    public static final int package_upgrade_title;
    /**
     * paso_1 through paso_4 are blank finals with the values 2131952822–2131952825. Here the digit
     * in each name happens to match the order of the values.
     */
    public static final int paso_1;
    public static final int paso_2;
    public static final int paso_3;
    public static final int paso_4;
    public static final int password_changed;
    public static final int password_toggle_content_description = 2131952828;
    public static final int path_password_eye = 2131952829;
    public static final int path_password_eye_mask_strike_through = 2131952830;
    public static final int path_password_eye_mask_visible = 2131952831;
    public static final int path_password_strike_through = 2131952832;
    public static final int payment_security = 2131952834;
    /**
     * The values are not contiguous across the whole class. payment_security is 2131952834 and
     * picker_title is 2131953087, a gap of 253. Adding 1 to one field's id does not in general
     * give the next declared field.
     */
    public static final int picker_title = 2131953087;
    public static final int por_favor_espere;
    public static final int portabilidad__format_url = 2131953092;
    public static final int portabilidad__information_text = 2131953098;
    public static final int portabilidad__person_active_step2 = 2131953100;
    public static final int portabilidad__person_step1 = 2131953101;
    public static final int portabilidad__persona_fisica_desc = 2131953102;
    public static final int portabilidad__persona_moral_desc = 2131953103;
    public static final int preference_copied = 2131953170;
    public static final int previous = 2131953182;
    public static final int privacy_url;
    public static final int processing = 2131953185;
    public static final int profiles_welcome = 2131953186;
    public static final int promo__not_show_again = 2131953188;
    public static final int prompt_account = 2131953189;
    public static final int prompt_email = 2131953190;
    public static final int prompt_email_confirm = 2131953191;
    public static final int prompt_new_password = 2131953192;
    public static final int prompt_password = 2131953193;
    public static final int prompt_password_confirm = 2131953194;
    public static final int prompt_user = 2131953196;
    public static final int ps_image = 2131953197;
    public static final int pw_dificulty_error;
    public static final int pw_min_length_error;
    public static final int pw_missmatch;
    public static final int recomendation_text = 2131953213;
    public static final int recomendation_text2 = 2131953214;
    public static final int recomendation_text_first = 2131953215;
    public static final int refer_friend = 2131953219;
    public static final int referred_banner_url;
    public static final int referred_canceled;
    public static final int referred_canceled_message;
    /**
     * referred_my_referrals_base_json, referred_my_referrals_url and
     * referred_my_referrals_url_demo are constants (2131953223–2131953225), while
     * referred_my_referrals_url_new is a blank final (2131953226). So callers of the first three
     * have the numbers baked in, but callers of the _new field read it when the class initializes.
     */
    public static final int referred_my_referrals_base_json = 2131953223;
    public static final int referred_my_referrals_url = 2131953224;
    public static final int referred_my_referrals_url_demo = 2131953225;
    public static final int referred_my_referrals_url_new;
    public static final int referred_pending_por_contactar;
    public static final int referred_pending_por_contactar_message;
    public static final int referred_pending_por_instalar;
    public static final int referred_pending_por_instalar_message;
    public static final int referred_phone_error = 2131953231;
    public static final int referred_refer_friend_base_json = 2131953232;
    /**
     * referred_refer_friend_headers (2131953233) and referred_refer_friend_url (2131953234) are
     * constants, and referred_refer_friend_url_new is a blank final (2131953235). The same
     * constant-versus-runtime split applies as in the my_referrals group.
     */
    public static final int referred_refer_friend_headers = 2131953233;
    public static final int referred_refer_friend_url = 2131953234;
    public static final int referred_refer_friend_url_new;
    public static final int referred_sent;
    public static final int referred_success;
    public static final int referred_success_message1 = 2131953238;
    public static final int referred_success_message2;
    public static final int referring_friend;
    public static final int resend_code = 2131953252;
    public static final int salir;
    public static final int search_hint = 2131953270;
    public static final int search_menu_title = 2131953271;
    public static final int secured_checkout = 2131953273;
    /**
     * Java names are case sensitive, so the capital letters in security_change_Password,
     * security_deletes_Sessions and security_getActive_Sessions must be matched exactly. Of the
     * five security_ fields, security_validate_Sessions is a constant (2131953279). The other four
     * are blank finals, set to 2131953274–2131953277.
     */
    public static final int security_change_Password;
    public static final int security_change_nip;
    public static final int security_deletes_Sessions;
    public static final int security_getActive_Sessions;
    public static final int security_validate_Sessions = 2131953279;
    /**
     * sendConfirmationNip (2131953293), sendConfirmationToken (2131953294) and setNewPassword
     * (2131953300) are blank finals. Their camel-case names sit among snake-case ones, so callers
     * must use them exactly as spelled.
     */
    public static final int sendConfirmationNip;
    public static final int sendConfirmationToken;
    public static final int session_error;
    public static final int setNewPassword;
    public static final int share = 2131953364;
    public static final int signo_pesos;
    public static final int siguiente = 2131953371;
    public static final int singe_select_challenge_info = 2131953373;
    public static final int ss_challengeinfo_lable = 2131953415;
    public static final int status_bar_notification_info_overflow = 2131953419;
    public static final int summary_collapsed_preference_list = 2131953438;
    public static final int terms = 2131953449;
    public static final int terms_conditions_url;
    public static final int textview = 2131953452;
    public static final int title_activity_activate_account = 2131953454;
    public static final int title_activity_forgot = 2131953455;
    public static final int title_activity_home = 2131953457;
    public static final int title_activity_invoice = 2131953458;
    public static final int title_activity_login = 2131953459;
    public static final int title_activity_my_referrals;
    public static final int title_activity_profile = 2131953464;
    public static final int title_activity_profile_editor = 2131953465;
    public static final int title_activity_refer;
    public static final int title_activity_search = 2131953469;
    public static final int title_activity_users = 2131953471;
    public static final int title_activity_usuario_view_new_edit = 2131953472;
    public static final int title_activity_vod_catalog = 2131953473;
    public static final int title_activity_vod_list = 2131953474;
    public static final int title_activity_vod_rentas = 2131953475;
    public static final int title_activity_wifi = 2131953478;
    public static final int title_terminosycondiciones = 2131953489;
    public static final int titular = 2131953491;
    public static final int toolbar_title = 2131953494;
    public static final int totalplay_wifi__number = 2131953500;
    public static final int tv_no_contacts = 2131953532;
    public static final int tv_select_all_btn_text = 2131953533;
    public static final int tv_select_btn_text_disabled = 2131953534;
    public static final int tv_select_btn_text_enabled = 2131953535;
    public static final int tv_unselect_all_btn_text = 2131953537;
    /**
     * user_agent and user_help are blank finals with the values 2131953545 and 2131953546, read at
     * run time rather than inlined.
     */
    public static final int user_agent;
    public static final int user_help;
    public static final int v7_preference_off = 2131953549;
    public static final int v7_preference_on = 2131953550;
    public static final int vacia = 2131953551;
    public static final int validateConfirmationToken;
    public static final int verify = 2131953561;
    public static final int verify_by_phone = 2131953562;
    public static final int vinculacion = 2131953563;
    public static final int wallpaper = 2131953564;
    public static final int wallpaper_msj = 2131953565;
    public static final int wallpaper_up = 2131953566;
    public static final int we_sorry = 2131953567;
    /**
     * wrong_email is the last field declared. Its value, 2131953586, is the largest in the class.
     * The smallest is FIREBESE_APP_ID at 2131951620, so every value fits in a span of 1966 and
     * stays far below Integer.MAX_VALUE (2147483647).
     */
    public static final int wrong_email;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Javac's definite-assignment rules require every blank final above to be assigned exactly
        // once here. A new blank field without a line in this block, or with two lines, will not
        // compile. The assignments run top to bottom when the class initializes. A read of an
        // inlined constant does not trigger that initialization, but the first read of any field
        // set here does.
        FIREBESE_APP_ID = 2131951620;
        // account_already_registered gets 2131951707 here. Any class that reads it gets this
        // number only at run time, so changing it here takes effect without recompiling those
        // readers.
        account_already_registered = 2131951707;
        aceptar = 2131951712;
        alert_url = 2131951809;
        alias_corto = 2131951811;
        alias_existente = 2131951812;
        alias_no_valido = 2131951813;
        alta_usr = 2131951815;
        app_name = 2131951819;
        billing__info_phone = 2131951844;
        billing_account = 2131951846;
        billing_adeudo = 2131951847;
        billing_phone = 2131951851;
        biometric_title = 2131951857;
        bloqueados = 2131951858;
        cambio_nip = 2131951880;
        cancelar = 2131951906;
        confirmar_nip = 2131951966;
        default_decimal_separator = 2131951992;
        default_format = 2131951995;
        edicion_usr = 2131952091;
        email_missmatch = 2131952095;
        email_welcome = 2131952096;
        error = 2131952104;
        error_name_empty = 2131952121;
        error_nip = 2131952122;
        error_nip_inco_actual = 2131952123;
        error_phone_empty = 2131952127;
        error_same_password = 2131952129;
        error_same_password_description = 2131952130;
        esta_listo = 2131952136;
        fecha_no_valida = 2131952240;
        // fintech__get_token_url receives 2131952253. A read of it through reflection or bytecode
        // sees this value only after the class has been initialized.
        fintech__get_token_url = 2131952253;
        general_error = 2131952296;
        getDataSuscriber = 2131952302;
        getSuscriptoInfo = 2131952305;
        // google_maps_key receives 2131952493, a different value from maps_key_part1 (2131952639)
        // and maps_key_part2 (2131952640).
        google_maps_key = 2131952493;
        ilimitado = 2131952526;
        ingrese_nip = 2131952535;
        ingrese_nip_actual = 2131952536;
        ingrese_numero_cuenta = 2131952537;
        intermitencia = 2131952552;
        introduce_correo = 2131952556;
        invalid_date_max = 2131952557;
        invalid_date_min = 2131952558;
        invalid_day = 2131952559;
        invalid_day_of_month = 2131952560;
        invalid_day_of_month_leap_year = 2131952561;
        invalid_month = 2131952562;
        leyenda_general_1 = 2131952578;
        leyenda_general_2 = 2131952579;
        llamar = 2131952596;
        mensuales = 2131952668;
        msj_alias = 2131952696;
        msj_clasificacion = 2131952700;
        msj_error_0 = 2131952701;
        msj_monto = 2131952704;
        new_account = 2131952768;
        nip_longitud = 2131952771;
        notifications = 2131952784;
        notifications_delete_url = 2131952785;
        notifications_inbox_demo = 2131952786;
        notifications_inbox_url = 2131952787;
        notifications_update_url = 2131952788;
        obtener_informacion = 2131952789;
        one_contact = 2131952809;
        package_upgrade = 2131952815;
        package_upgrade_title = 2131952816;
        paso_1 = 2131952822;
        paso_2 = 2131952823;
        paso_3 = 2131952824;
        paso_4 = 2131952825;
        password_changed = 2131952826;
        por_favor_espere = 2131953089;
        // privacy_url receives 2131953184, one below the constant processing (2131953185).
        privacy_url = 2131953184;
        pw_dificulty_error = 2131953198;
        pw_min_length_error = 2131953199;
        pw_missmatch = 2131953200;
        referred_banner_url = 2131953220;
        referred_canceled = 2131953221;
        referred_canceled_message = 2131953222;
        // referred_my_referrals_url_new receives 2131953226, just after the constant
        // referred_my_referrals_url_demo (2131953225).
        referred_my_referrals_url_new = 2131953226;
        referred_pending_por_contactar = 2131953227;
        referred_pending_por_contactar_message = 2131953228;
        referred_pending_por_instalar = 2131953229;
        referred_pending_por_instalar_message = 2131953230;
        referred_refer_friend_url_new = 2131953235;
        referred_sent = 2131953236;
        referred_success = 2131953237;
        referred_success_message2 = 2131953239;
        referring_friend = 2131953240;
        salir = 2131953263;
        security_change_Password = 2131953274;
        security_change_nip = 2131953275;
        security_deletes_Sessions = 2131953276;
        security_getActive_Sessions = 2131953277;
        sendConfirmationNip = 2131953293;
        sendConfirmationToken = 2131953294;
        session_error = 2131953298;
        setNewPassword = 2131953300;
        signo_pesos = 2131953370;
        // terms_conditions_url receives 2131953450, which falls between the constants terms
        // (2131953449) and textview (2131953452).
        terms_conditions_url = 2131953450;
        title_activity_my_referrals = 2131953461;
        title_activity_refer = 2131953467;
        user_agent = 2131953545;
        user_help = 2131953546;
        validateConfirmationToken = 2131953552;
        // wrong_email is the last assignment. Once it runs, class initialization finishes and
        // every blank final holds its final value.
        wrong_email = 2131953586;
    }
}
