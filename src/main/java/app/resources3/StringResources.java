/*
 * Maps names to fixed int values in a single table of public static final int fields, with no
 * methods and no mutable state, so the only flow is callers reading a field and getting its
 * number. Most fields are set inline with a literal, which makes them compile-time constants that
 * javac copies into every class that reads them. Six fields starting with error_ are declared
 * blank and assigned in the static block at the end, so they are read from this class at run time
 * instead. The first such read from another class runs that static block through normal class
 * initialization, and no other call order is needed. In the stretches checked, the values climb in
 * the same order as the names, with gaps, so callers must use each field by name rather than step
 * from one value to another.
 */
package app.resources3;

/**
 * Being final, the class cannot be subclassed, and with no declared constructor it gets the
 * implicit public no-arg one, whose instances carry nothing because each member is static. Because
 * the inline-initialized fields are constant variables, a value changed here reaches other classes
 * only once they are recompiled; a class compiled against the old table keeps the old number in
 * its own bytecode.
 */
public final class StringResources {
    /**
     * The only name with an uppercase start comes first, which fits plain char ordering, where 'F'
     * (70) sorts before 'a' (97). Its value, 2131951620, is 56 below the next field's 2131951676,
     * and no field here holds the numbers in between.
     */
    public static final int FIREBESE_APP_ID = 2131951620;
    /**
     * The one- and two-letter fields are plain int values like the rest; a and aa are 2131951676
     * and 2131951677, so they differ by exactly 1.
     */
    public static final int a = 2131951676;
    public static final int aa = 2131951677;
    /**
     * The abc_ fields run from 2131951678 on this line to 2131951704 for
     * abc_toolbar_collapse_description: 27 fields over 27 consecutive values. Here, and only here,
     * one value plus 1 gives the next field.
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
     * The table skips two numbers here: abc_toolbar_collapse_description is 2131951704 and this
     * field is 2131951707. Code that adds 1 to reach the next constant would produce 2131951705,
     * which matches no field in this class.
     */
    public static final int account_already_registered = 2131951707;
    public static final int account_number = 2131951711;
    public static final int aceptar = 2131951712;
    /**
     * The gap here is wider: aceptar is 2131951712 and this field is 2131951755, a jump of 43. The
     * act_confirm_pay_ pair is itself not adjacent, since 2131951755 and 2131951760 are 5 apart.
     */
    public static final int act_confirm_pay_asterisk_hint = 2131951755;
    public static final int act_confirm_pay_code_security_msg = 2131951760;
    public static final int action_login = 2131951776;
    public static final int action_settings = 2131951777;
    public static final int action_update = 2131951778;
    public static final int active_sessions = 2131951779;
    /**
     * The values rise past the action_ and active_ names to 2131951779, then jump to 2131951807
     * here. The next several, 2131951809 through 2131951819, follow alias and all closely, with
     * 2131951808 left unused.
     */
    public static final int al_mes = 2131951807;
    public static final int alert_url = 2131951809;
    public static final int alias = 2131951810;
    public static final int alias_corto = 2131951811;
    public static final int alias_existente = 2131951812;
    public static final int alias_no_valido = 2131951813;
    public static final int all = 2131951814;
    public static final int alta_usr = 2131951815;
    public static final int androidx_startup = 2131951816;
    public static final int apagado = 2131951817;
    public static final int app_description = 2131951818;
    public static final int app_name = 2131951819;
    public static final int appbar_scrolling_view_behavior = 2131951822;
    public static final int application_name = 2131951823;
    public static final int ask_close_session = 2131951825;
    public static final int astericos = 2131951827;
    public static final int autorizacion = 2131951831;
    public static final int avatar = 2131951832;
    public static final int avatares = 2131951833;
    public static final int avatares_leyenda = 2131951834;
    /**
     * Two fields with one- or two-character names sit here, 2131951837 and 2131951838. They are
     * ordinary int constants, read like any other field.
     */
    public static final int b = 2131951837;
    public static final int b15 = 2131951838;
    /**
     * The billing_ names are ordered by raw characters, so the double-underscore names
     * billing__info_phone (2131951844) and billing__pay (2131951845) come before billing_account
     * (2131951846). This fits '_' (95) sorting before any lowercase letter (97 and up), which
     * places "billing__" ahead of "billing_a".
     */
    public static final int billing__info_phone = 2131951844;
    public static final int billing__pay = 2131951845;
    public static final int billing_account = 2131951846;
    public static final int billing_adeudo = 2131951847;
    public static final int billing_blocked = 2131951848;
    public static final int billing_pay = 2131951849;
    public static final int billing_pay_cash = 2131951850;
    public static final int billing_phone = 2131951851;
    public static final int biometric_description = 2131951852;
    public static final int biometric_error_permission_not_granted = 2131951853;
    public static final int biometric_failed = 2131951854;
    public static final int biometric_negative_button_text = 2131951855;
    public static final int biometric_subtitle = 2131951856;
    public static final int biometric_title = 2131951857;
    public static final int bloqueados = 2131951858;
    public static final int bloquear_canales = 2131951859;
    public static final int bloqueo_canales_leyenda = 2131951860;
    public static final int borrar_leyenda = 2131951863;
    public static final int borrar_usuario = 2131951864;
    public static final int borrar_usuario_simbolo = 2131951865;
    public static final int bottom_sheet_behavior = 2131951866;
    public static final int bottomsheet_action_expand_halfway = 2131951867;
    /**
     * The bsq_ names come after bottomsheet_action_expand_halfway (2131951867) because at the
     * second character 's' sorts after 'o'. Within the group, the uppercase suffixes keep the four
     * values 2131951868 to 2131951871 consecutive.
     */
    public static final int bsq_APLICACIONES = 2131951868;
    public static final int bsq_PVG = 2131951869;
    public static final int bsq_SALA = 2131951870;
    public static final int bsq_TV = 2131951871;
    public static final int btn_options = 2131951872;
    public static final int busqueda = 2131951873;
    public static final int busqueda__ = 2131951874;
    public static final int button_guide_channel = 2131951875;
    public static final int button_guided_channel = 2131951876;
    public static final int button_live_tv = 2131951877;
    public static final int c = 2131951878;
    public static final int calendar = 2131951879;
    public static final int cambio_nip = 2131951880;
    /**
     * Here the sequence jumps from cambio_nip at 2131951880 to 2131951904, leaving 23 numbers with
     * no field in this class.
     */
    public static final int canales_leyenda = 2131951904;
    public static final int cancel = 2131951905;
    public static final int cancelar = 2131951906;
    public static final int card_network = 2131951907;
    public static final int catalogo_lower = 2131951908;
    public static final int categoria = 2131951909;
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
    public static final int com_crashlytics_android_build_id = 2131951938;
    /**
     * The common_ fields run without a break from 2131951941 to 2131951958 across 18 names.
     * com_crashlytics_android_build_id just before them is 2131951938, so 2131951939 and
     * 2131951940 are unused here.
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
    public static final int con_subttls_en = 2131951961;
    public static final int configuracion_wifi = 2131951963;
    public static final int confirm_device_credential_password = 2131951964;
    public static final int confirmar = 2131951965;
    public static final int confirmar_nip = 2131951966;
    public static final int connection_error = 2131951967;
    public static final int contenido_terminosycondiciones = 2131951968;
    /**
     * Two fields differ only in spelling, contentDescripcion (2131951969) and contentDescription
     * (2131951970). Either name compiles, so picking the wrong one silently yields the
     * neighbouring value rather than an error.
     */
    public static final int contentDescripcion = 2131951969;
    public static final int contentDescription = 2131951970;
    public static final int continuar = 2131951971;
    public static final int continueText = 2131951972;
    public static final int contrasena_incorrecta = 2131951973;
    public static final int copy = 2131951975;
    public static final int copy_toast_msg = 2131951976;
    public static final int crear_usr = 2131951978;
    public static final int create_pw = 2131951979;
    /**
     * The criterio_ names follow the same char ordering as the short names above them. criterio_b
     * (2131951983) comes before criterio_b15 (2131951984), because a shorter name that is a prefix
     * sorts first.
     */
    public static final int criterio_a = 2131951981;
    public static final int criterio_aa = 2131951982;
    public static final int criterio_b = 2131951983;
    public static final int criterio_b15 = 2131951984;
    public static final int criterio_c = 2131951985;
    public static final int criterio_d = 2131951986;
    public static final int criterios = 2131951987;
    public static final int criterios_leyenda = 2131951988;
    public static final int d = 2131951989;
    public static final int de_ = 2131951990;
    /**
     * The default_ values are 2131951992, 2131951994 and 2131951995. The number 2131951993 between
     * the first two belongs to no field here.
     */
    public static final int default_decimal_separator = 2131951992;
    public static final int default_error_msg = 2131951994;
    public static final int default_format = 2131951995;
    /**
     * The widest early gap is here: default_format is 2131951995 and detalle is 2131952070, a jump
     * of 75.
     */
    public static final int detalle = 2131952070;
    public static final int dia_y_hora = 2131952071;
    public static final int download_ads_unsupported = 2131952079;
    public static final int download_drm_unsupported = 2131952080;
    public static final int download_playlist_unsupported = 2131952081;
    public static final int download_scheme_unsupported = 2131952082;
    public static final int download_start_error = 2131952083;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131952087;
    public static final int dsv_ex_msg_dont_set_lm = 2131952088;
    public static final int edicion_usr = 2131952091;
    public static final int edit_profile = 2131952092;
    public static final int email = 2131952094;
    public static final int email_missmatch = 2131952095;
    public static final int email_welcome = 2131952096;
    public static final int encendido = 2131952099;
    public static final int entendido = 2131952102;
    public static final int episodios = 2131952103;
    public static final int error = 2131952104;
    public static final int error_drm_not_supported = 2131952107;
    public static final int error_drm_unknown = 2131952108;
    public static final int error_drm_unsupported_scheme = 2131952109;
    public static final int error_field_required = 2131952110;
    public static final int error_generic = 2131952111;
    public static final int error_icon_content_description = 2131952112;
    /**
     * This field has no initializer here; its value, 2131952113, is assigned once in the static
     * block below. It is therefore not a constant variable: other classes read it from this class
     * at run time instead of inlining it. It also cannot serve as a switch case label, which the
     * inline-initialized fields can.
     */
    public static final int error_instantiating_decoder;
    /**
     * With error_instantiating_decoder assigned 2131952113 in the static block, the values
     * 2131952112, 2131952113 and 2131952114 stay consecutive across the inline and blank fields.
     */
    public static final int error_invalid_password = 2131952114;
    public static final int error_invalid_ssid = 2131952117;
    public static final int error_menos_200 = 2131952120;
    public static final int error_name_empty = 2131952121;
    public static final int error_nip = 2131952122;
    public static final int error_nip_inco_actual = 2131952123;
    /**
     * Like the field above, error_no_decoder and error_no_secure_decoder take their values from
     * the static block: 2131952124 and 2131952126. No field here has 2131952125.
     */
    public static final int error_no_decoder;
    public static final int error_no_secure_decoder;
    public static final int error_phone_empty = 2131952127;
    /**
     * Also blank and set in the static block, to 2131952128. That value falls between
     * error_phone_empty (2131952127) and error_same_password (2131952129).
     */
    public static final int error_querying_decoders;
    public static final int error_same_password = 2131952129;
    public static final int error_same_password_description = 2131952130;
    public static final int error_unrecognized_abr_algorithm = 2131952133;
    /**
     * The last two blank fields get 2131952134 and 2131952135 in the static block. Together with
     * error_unrecognized_abr_algorithm (2131952133) and esta_listo (2131952136), they fill four
     * consecutive values.
     */
    public static final int error_unsupported_audio;
    public static final int error_unsupported_video;
    public static final int esta_listo = 2131952136;
    /**
     * The exo_ fields form the longest unbroken run: 53 names from 2131952139 here to 2131952191
     * for exo_track_unknown. Each value is exactly 1 above the one before it.
     */
    public static final int exo_controls_cc_disabled_description = 2131952139;
    public static final int exo_controls_cc_enabled_description = 2131952140;
    public static final int exo_controls_custom_playback_speed = 2131952141;
    public static final int exo_controls_fastforward_description = 2131952142;
    public static final int exo_controls_fullscreen_enter_description = 2131952143;
    public static final int exo_controls_fullscreen_exit_description = 2131952144;
    public static final int exo_controls_hide = 2131952145;
    public static final int exo_controls_next_description = 2131952146;
    public static final int exo_controls_overflow_hide_description = 2131952147;
    public static final int exo_controls_overflow_show_description = 2131952148;
    public static final int exo_controls_pause_description = 2131952149;
    public static final int exo_controls_play_description = 2131952150;
    public static final int exo_controls_playback_speed = 2131952151;
    public static final int exo_controls_previous_description = 2131952152;
    public static final int exo_controls_repeat_all_description = 2131952153;
    public static final int exo_controls_repeat_off_description = 2131952154;
    public static final int exo_controls_repeat_one_description = 2131952155;
    public static final int exo_controls_rewind_description = 2131952156;
    public static final int exo_controls_seek_bar_description = 2131952157;
    public static final int exo_controls_settings_description = 2131952158;
    public static final int exo_controls_show = 2131952159;
    public static final int exo_controls_shuffle_off_description = 2131952160;
    public static final int exo_controls_shuffle_on_description = 2131952161;
    public static final int exo_controls_stop_description = 2131952162;
    public static final int exo_controls_time_placeholder = 2131952163;
    public static final int exo_controls_vr_description = 2131952164;
    public static final int exo_download_completed = 2131952165;
    public static final int exo_download_description = 2131952166;
    public static final int exo_download_downloading = 2131952167;
    public static final int exo_download_failed = 2131952168;
    public static final int exo_download_notification_channel_name = 2131952169;
    public static final int exo_download_paused = 2131952170;
    public static final int exo_download_paused_for_network = 2131952171;
    public static final int exo_download_paused_for_wifi = 2131952172;
    public static final int exo_download_removing = 2131952173;
    public static final int exo_item_list = 2131952174;
    public static final int exo_track_bitrate = 2131952175;
    public static final int exo_track_mono = 2131952176;
    public static final int exo_track_resolution = 2131952177;
    /**
     * The exo_track_role_ names sort with alternate first and supplementary last, at 2131952178
     * and 2131952181. Their values follow that alphabetical order, so neither grouping nor meaning
     * is reflected in the numbers.
     */
    public static final int exo_track_role_alternate = 2131952178;
    public static final int exo_track_role_closed_captions = 2131952179;
    public static final int exo_track_role_commentary = 2131952180;
    public static final int exo_track_role_supplementary = 2131952181;
    public static final int exo_track_selection_auto = 2131952182;
    public static final int exo_track_selection_none = 2131952183;
    public static final int exo_track_selection_title_audio = 2131952184;
    public static final int exo_track_selection_title_text = 2131952185;
    public static final int exo_track_selection_title_video = 2131952186;
    public static final int exo_track_stereo = 2131952187;
    public static final int exo_track_surround = 2131952188;
    /**
     * exo_track_surround (2131952188) precedes the _5_point_1 and _7_point_1 variants (2131952189
     * and 2131952190), since a name that is a prefix of another sorts first.
     */
    public static final int exo_track_surround_5_point_1 = 2131952189;
    public static final int exo_track_surround_7_point_1 = 2131952190;
    public static final int exo_track_unknown = 2131952191;
    public static final int expand_button_title = 2131952192;
    public static final int exposed_dropdown_menu_content_description = 2131952193;
    public static final int fab_transformation_scrim_behavior = 2131952194;
    public static final int fab_transformation_sheet_behavior = 2131952195;
    public static final int facebook_app_id = 2131952196;
    /**
     * The sequence jumps here: facebook_app_id is 2131952196 and fake_precio is 2131952232, a gap
     * of 36.
     */
    public static final int fake_precio = 2131952232;
    public static final int fake_precio_0 = 2131952233;
    public static final int fallback_menu_item_copy_link = 2131952234;
    public static final int fallback_menu_item_open_in_browser = 2131952235;
    public static final int fallback_menu_item_share_link = 2131952236;
    public static final int fallo_sesion = 2131952237;
    public static final int fb_login_protocol_scheme = 2131952238;
    public static final int fcm_fallback_notification_channel_label = 2131952239;
    public static final int fecha_no_valida = 2131952240;
    public static final int fingerprint_dialog_touch_sensor = 2131952243;
    public static final int fingerprint_error_hw_not_available = 2131952244;
    public static final int fingerprint_error_hw_not_present = 2131952245;
    public static final int fingerprint_error_lockout = 2131952246;
    public static final int fingerprint_error_no_fingerprints = 2131952247;
    public static final int fingerprint_error_user_canceled = 2131952248;
    public static final int fingerprint_not_recognized = 2131952249;
    /**
     * Another gap: fingerprint_not_recognized is 2131952249 and this field is 2131952253. It is
     * followed by a jump of 40 to future_message at 2131952293.
     */
    public static final int fintech__get_token_url = 2131952253;
    public static final int future_message = 2131952293;
    public static final int general_error = 2131952296;
    public static final int generic_error_no_device_credential = 2131952298;
    public static final int generic_error_no_keyguard = 2131952299;
    public static final int generic_error_user_canceled = 2131952300;
    public static final int getDataSuscriber = 2131952302;
    public static final int getSuscriptoInfo = 2131952305;
    /**
     * The largest jump among the g names is here: getSuscriptoInfo is 2131952305 and this field is
     * 2131952493, leaving 187 numbers with no field in this class.
     */
    public static final int google_maps_key = 2131952493;
    public static final int guia = 2131952496;
    public static final int guia_canal = 2131952497;
    public static final int hello_blank_fragment = 2131952498;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952501;
    public static final int hrs = 2131952521;
    public static final int hrs_a = 2131952522;
    public static final int icon_content_description = 2131952524;
    public static final int idiomas = 2131952525;
    public static final int ilimitado = 2131952526;
    public static final int ima_not_loaded = 2131952527;
    public static final int info_security = 2131952530;
    public static final int info_security1 = 2131952531;
    public static final int info_security2 = 2131952532;
    public static final int info_security3 = 2131952533;
    public static final int informacion = 2131952534;
    public static final int ingrese_nip = 2131952535;
    public static final int ingrese_nip_actual = 2131952536;
    public static final int ingrese_numero_cuenta = 2131952537;
    public static final int iniciando_sesion = 2131952538;
    public static final int iniciar = 2131952539;
    public static final int inicio = 2131952540;
    public static final int inicio_00 = 2131952541;
    public static final int inicio_r0 = 2131952542;
    public static final int inicio_sesion = 2131952543;
    /**
     * The inicio_ and inicio_sesion fields run consecutively up to 2131952543. The instrucciones_
     * pair then resumes at 2131952550, skipping 6 numbers.
     */
    public static final int instrucciones_1 = 2131952550;
    public static final int instrucciones_2 = 2131952551;
    public static final int intermitencia = 2131952552;
    public static final int introduce_contrasena = 2131952555;
    public static final int introduce_correo = 2131952556;
    public static final int invalid_date_max = 2131952557;
    public static final int invalid_date_min = 2131952558;
    public static final int invalid_day = 2131952559;
    public static final int invalid_day_of_month = 2131952560;
    public static final int invalid_day_of_month_leap_year = 2131952561;
    public static final int invalid_month = 2131952562;
    public static final int issuer_image = 2131952563;
    public static final int item_view_role_description = 2131952567;
    public static final int label = 2131952570;
    public static final int label_password = 2131952571;
    public static final int label_security = 2131952572;
    public static final int latin = 2131952573;
    public static final int learn_more_about_auth = 2131952574;
    public static final int leyenda = 2131952575;
    public static final int leyendaSerie = 2131952576;
    public static final int leyenda_ctrl_vinc = 2131952577;
    public static final int leyenda_general_1 = 2131952578;
    public static final int leyenda_general_2 = 2131952579;
    public static final int leyenda_susc = 2131952580;
    public static final int leyenda_usr_1 = 2131952581;
    public static final int leyenda_usr_2 = 2131952582;
    public static final int leyenda_usr_3 = 2131952583;
    public static final int leyenda_usr_4 = 2131952584;
    /**
     * Between leyenda_usr_4 (2131952584) and this field (2131952595) lie 10 numbers that match no
     * field here.
     */
    public static final int live_tv = 2131952595;
    public static final int llamar = 2131952596;
    public static final int lnv_promo = 2131952597;
    public static final int lnv_sala = 2131952598;
    public static final int lnv_tv_vivo = 2131952599;
    public static final int lo_nuevo = 2131952600;
    public static final int loading = 2131952601;
    public static final int login__fingerprint = 2131952602;
    public static final int login__forgot_password = 2131952603;
    public static final int login__free_try = 2131952604;
    public static final int login__information_header = 2131952605;
    public static final int login__new_client = 2131952606;
    public static final int login__remeber_me = 2131952607;
    public static final int login__signin = 2131952608;
    public static final int login__start_session = 2131952609;
    public static final int login__user_hint = 2131952610;
    public static final int login__your_experience = 2131952611;
    public static final int login_guest = 2131952612;
    /**
     * The m3_ fields run consecutively from 2131952614 to 2131952628, 15 names.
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
    /**
     * The material_ fields fill 2131952648 to 2131952667 without a break, 20 names. maps_key_part2
     * just before them is 2131952640, leaving 7 unused numbers.
     */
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
    public static final int mensuales = 2131952668;
    public static final int menu = 2131952669;
    public static final int menu_back = 2131952670;
    public static final int mi_perfil = 2131952672;
    public static final int mis_peliculas = 2131952674;
    public static final int monedero = 2131952675;
    public static final int monto = 2131952676;
    /**
     * Char ordering interleaves these amounts: monto_50 (2131952683) comes just before monto_500
     * (2131952684) and monto_500_leyenda (2131952685), and monto_50_leyenda comes after them at
     * 2131952686. This fits '0' (48) sorting before '_' (95). A matching legend must therefore be
     * named directly; adding 1 to an amount field can reach a different amount.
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
    public static final int msj_actualizacion = 2131952694;
    public static final int msj_actualizacion_title = 2131952695;
    public static final int msj_alias = 2131952696;
    public static final int msj_aviso_series = 2131952697;
    public static final int msj_aviso_video = 2131952698;
    public static final int msj_busqueda = 2131952699;
    public static final int msj_clasificacion = 2131952700;
    public static final int msj_error_0 = 2131952701;
    public static final int msj_error_1 = 2131952702;
    public static final int msj_error_2 = 2131952703;
    public static final int msj_monto = 2131952704;
    public static final int msj_salir_app = 2131952705;
    public static final int msj_zap = 2131952706;
    /**
     * The mtrl_ fields run consecutively from 2131952707 to 2131952742 for
     * mtrl_timepicker_confirm, 36 names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952707;
    public static final int mtrl_chip_close_icon_content_description = 2131952708;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952709;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952710;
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
    public static final int my_dpi_folder = 2131952743;
    /**
     * Between my_dpi_folder (2131952743) and nacimiento (2131952751) lie 7 numbers with no field
     * here.
     */
    public static final int nacimiento = 2131952751;
    public static final int need_some_help = 2131952757;
    public static final int net_carrier = 2131952758;
    public static final int net_ip = 2131952759;
    public static final int net_mode = 2131952760;
    /**
     * The net_mode_ variants are consecutive at 2131952761 to 2131952764, directly after net_mode
     * at 2131952760.
     */
    public static final int net_mode_eth = 2131952761;
    public static final int net_mode_mobile = 2131952762;
    public static final int net_mode_unknown = 2131952763;
    public static final int net_mode_wifi = 2131952764;
    public static final int net_ssid = 2131952765;
    public static final int network_error = 2131952766;
    public static final int network_error_connection_lost = 2131952767;
    public static final int new_account = 2131952768;
    public static final int next = 2131952769;
    public static final int nip = 2131952770;
    public static final int nip_longitud = 2131952771;
    public static final int no_hay_ctv = 2131952778;
    public static final int no_hay_resultados = 2131952779;
    public static final int no_notifications = 2131952780;
    public static final int not_set = 2131952783;
    public static final int notifications = 2131952784;
    public static final int notifications_delete_url = 2131952785;
    public static final int notifications_inbox_demo = 2131952786;
    public static final int notifications_inbox_url = 2131952787;
    public static final int notifications_update_url = 2131952788;
    public static final int obtener_informacion = 2131952789;
    public static final int ok = 2131952791;
    public static final int one_contact = 2131952809;
    public static final int package_upgrade = 2131952815;
    public static final int package_upgrade_title = 2131952816;
    /**
     * The paso_ fields hold 2131952822 to 2131952825, so paso_1 plus 3 equals paso_4. This holds
     * only because these four values are consecutive in the table.
     */
    public static final int paso_1 = 2131952822;
    public static final int paso_2 = 2131952823;
    public static final int paso_3 = 2131952824;
    public static final int paso_4 = 2131952825;
    public static final int password_changed = 2131952826;
    public static final int password_hint = 2131952827;
    public static final int password_toggle_content_description = 2131952828;
    public static final int path_password_eye = 2131952829;
    public static final int path_password_eye_mask_strike_through = 2131952830;
    public static final int path_password_eye_mask_visible = 2131952831;
    public static final int path_password_strike_through = 2131952832;
    public static final int payment_security = 2131952834;
    /**
     * This is the widest gap in the table: payment_security is 2131952834 and permission_rationale
     * is 2131953084, 250 apart.
     */
    public static final int permission_rationale = 2131953084;
    public static final int picker_title = 2131953087;
    public static final int por_favor_espere = 2131953089;
    public static final int portabilidad__format_url = 2131953092;
    public static final int portabilidad__information_text = 2131953098;
    public static final int portabilidad__person_active_step2 = 2131953100;
    public static final int portabilidad__person_step1 = 2131953101;
    public static final int portabilidad__persona_fisica_desc = 2131953102;
    public static final int portabilidad__persona_moral_desc = 2131953103;
    /**
     * The pref_ fields are not consecutive: they hold 2131953137 and 2131953138, then 2131953144
     * to 2131953146, then 2131953151, then 2131953157 to 2131953164. Neighbouring pref_ names
     * cannot be found by offset.
     */
    public static final int pref_default_display_name = 2131953137;
    public static final int pref_description_social_recommendations = 2131953138;
    public static final int pref_header_data_sync = 2131953144;
    public static final int pref_header_general = 2131953145;
    public static final int pref_header_notifications = 2131953146;
    public static final int pref_ringtone_silent = 2131953151;
    public static final int pref_title_add_friends_to_messages = 2131953157;
    public static final int pref_title_display_name = 2131953158;
    public static final int pref_title_new_message_notifications = 2131953159;
    public static final int pref_title_ringtone = 2131953160;
    public static final int pref_title_social_recommendations = 2131953161;
    public static final int pref_title_sync_frequency = 2131953162;
    public static final int pref_title_system_sync_settings = 2131953163;
    public static final int pref_title_vibrate = 2131953164;
    public static final int preference_copied = 2131953170;
    public static final int previous = 2131953182;
    public static final int privacy_url = 2131953184;
    public static final int processing = 2131953185;
    public static final int profiles_welcome = 2131953186;
    public static final int promo__not_show_again = 2131953188;
    public static final int prompt_account = 2131953189;
    public static final int prompt_email = 2131953190;
    public static final int prompt_email_confirm = 2131953191;
    public static final int prompt_new_password = 2131953192;
    public static final int prompt_password = 2131953193;
    public static final int prompt_password_confirm = 2131953194;
    public static final int prompt_ssid = 2131953195;
    public static final int prompt_user = 2131953196;
    public static final int ps_image = 2131953197;
    public static final int pw_dificulty_error = 2131953198;
    public static final int pw_min_length_error = 2131953199;
    public static final int pw_missmatch = 2131953200;
    public static final int reanudar = 2131953207;
    public static final int recomendation_text = 2131953213;
    public static final int recomendation_text2 = 2131953214;
    public static final int recomendation_text_first = 2131953215;
    public static final int recordatorio = 2131953216;
    public static final int recupera_contra = 2131953217;
    public static final int recupera_description = 2131953218;
    /**
     * The referred_ fields run consecutively from 2131953220 to 2131953239, 20 names. refer_friend
     * (2131953219) and referring_friend (2131953240) sit right before and after them.
     */
    public static final int refer_friend = 2131953219;
    public static final int referred_banner_url = 2131953220;
    public static final int referred_canceled = 2131953221;
    public static final int referred_canceled_message = 2131953222;
    public static final int referred_my_referrals_base_json = 2131953223;
    public static final int referred_my_referrals_url = 2131953224;
    public static final int referred_my_referrals_url_demo = 2131953225;
    public static final int referred_my_referrals_url_new = 2131953226;
    public static final int referred_pending_por_contactar = 2131953227;
    public static final int referred_pending_por_contactar_message = 2131953228;
    public static final int referred_pending_por_instalar = 2131953229;
    public static final int referred_pending_por_instalar_message = 2131953230;
    public static final int referred_phone_error = 2131953231;
    public static final int referred_refer_friend_base_json = 2131953232;
    public static final int referred_refer_friend_headers = 2131953233;
    public static final int referred_refer_friend_url = 2131953234;
    public static final int referred_refer_friend_url_new = 2131953235;
    public static final int referred_sent = 2131953236;
    public static final int referred_success = 2131953237;
    public static final int referred_success_message1 = 2131953238;
    public static final int referred_success_message2 = 2131953239;
    public static final int referring_friend = 2131953240;
    public static final int reintentar = 2131953241;
    public static final int relacionado = 2131953242;
    public static final int rentar = 2131953247;
    public static final int resend_code = 2131953252;
    public static final int resultado = 2131953254;
    public static final int resultados = 2131953255;
    public static final int salir = 2131953263;
    public static final int sample_list_load_error = 2131953264;
    public static final int search_hint = 2131953270;
    public static final int search_menu_title = 2131953271;
    public static final int secured_checkout = 2131953273;
    /**
     * The security_ names sort capital 'P' before lowercase 'n', so security_change_Password
     * (2131953274) precedes security_change_nip (2131953275).
     */
    public static final int security_change_Password = 2131953274;
    public static final int security_change_nip = 2131953275;
    public static final int security_deletes_Sessions = 2131953276;
    public static final int security_getActive_Sessions = 2131953277;
    public static final int security_option = 2131953278;
    public static final int security_validate_Sessions = 2131953279;
    public static final int sendConfirmationNip = 2131953293;
    public static final int sendConfirmationToken = 2131953294;
    public static final int service_error = 2131953297;
    public static final int session_error = 2131953298;
    public static final int setNewPassword = 2131953300;
    /**
     * Another jump: setNewPassword is 2131953300 and share is 2131953364, a gap of 64.
     */
    public static final int share = 2131953364;
    public static final int signo_pesos = 2131953370;
    public static final int siguiente = 2131953371;
    public static final int sin_contenido = 2131953372;
    public static final int singe_select_challenge_info = 2131953373;
    /**
     * Here singe_select_challenge_info (2131953373) jumps to 2131953415, a gap of 42.
     */
    public static final int ss_challengeinfo_lable = 2131953415;
    public static final int ssid_hint = 2131953416;
    public static final int status_bar_notification_info_overflow = 2131953419;
    public static final int storage_permission_denied = 2131953433;
    public static final int summary_collapsed_preference_list = 2131953438;
    public static final int suscripcion = 2131953439;
    public static final int suscripcionttp = 2131953440;
    public static final int sync__success = 2131953441;
    public static final int sync__success_body = 2131953442;
    public static final int term_cond = 2131953448;
    public static final int terms = 2131953449;
    public static final int terms_conditions_url = 2131953450;
    public static final int textoPerfiles = 2131953451;
    public static final int textview = 2131953452;
    /**
     * The title_activity_ values skip a number in two places: 2131953456 lies between forgot and
     * home, and 2131953460 between login and my_referrals.
     */
    public static final int title_activity_activate_account = 2131953454;
    public static final int title_activity_forgot = 2131953455;
    public static final int title_activity_home = 2131953457;
    public static final int title_activity_invoice = 2131953458;
    public static final int title_activity_login = 2131953459;
    public static final int title_activity_my_referrals = 2131953461;
    public static final int title_activity_profile = 2131953464;
    public static final int title_activity_profile_editor = 2131953465;
    public static final int title_activity_promo = 2131953466;
    public static final int title_activity_refer = 2131953467;
    public static final int title_activity_root_activity = 2131953468;
    public static final int title_activity_search = 2131953469;
    public static final int title_activity_users = 2131953471;
    public static final int title_activity_usuario_view_new_edit = 2131953472;
    public static final int title_activity_vod_catalog = 2131953473;
    public static final int title_activity_vod_list = 2131953474;
    public static final int title_activity_vod_rentas = 2131953475;
    public static final int title_activity_vodcategoria = 2131953476;
    public static final int title_activity_voddetalle = 2131953477;
    public static final int title_activity_wifi = 2131953478;
    public static final int title_activity_wifi_settings = 2131953479;
    public static final int title_control = 2131953480;
    public static final int title_identifica_numero_mac = 2131953481;
    public static final int title_identifica_vinculacion = 2131953482;
    public static final int title_identifica_vinculacion_exitosa = 2131953483;
    public static final int title_identifica_vinculacion_exitosa_dialogo = 2131953484;
    public static final int title_numero_mac = 2131953485;
    public static final int title_regresar = 2131953486;
    public static final int title_softphone = 2131953488;
    public static final int title_terminosycondiciones = 2131953489;
    public static final int title_vinculacion = 2131953490;
    public static final int titular = 2131953491;
    public static final int titulo = 2131953492;
    public static final int titulo_anytime = 2131953493;
    public static final int toolbar_title = 2131953494;
    /**
     * Between this field (2131953500) and tv_en_vivo (2131953530) lie 29 numbers with no field
     * here.
     */
    public static final int totalplay_wifi__number = 2131953500;
    public static final int tv_en_vivo = 2131953530;
    public static final int tv_no_contacts = 2131953532;
    public static final int tv_select_all_btn_text = 2131953533;
    public static final int tv_select_btn_text_disabled = 2131953534;
    public static final int tv_select_btn_text_enabled = 2131953535;
    public static final int tv_unselect_all_btn_text = 2131953537;
    public static final int unexpected_intent_action = 2131953538;
    public static final int url_tota = 2131953544;
    public static final int user_agent = 2131953545;
    public static final int user_help = 2131953546;
    public static final int usuarios = 2131953548;
    public static final int v7_preference_off = 2131953549;
    public static final int v7_preference_on = 2131953550;
    public static final int vacia = 2131953551;
    public static final int validateConfirmationToken = 2131953552;
    public static final int verify = 2131953561;
    public static final int verify_by_phone = 2131953562;
    public static final int vinculacion = 2131953563;
    public static final int wallpaper = 2131953564;
    public static final int wallpaper_msj = 2131953565;
    public static final int wallpaper_up = 2131953566;
    public static final int we_sorry = 2131953567;
    /**
     * wifi__general_info_url (2131953578) comes before wifi_associating (2131953579) because '_'
     * sorts before 'a'. we_sorry before it is 2131953567, a gap of 11.
     */
    public static final int wifi__general_info_url = 2131953578;
    public static final int wifi_associating = 2131953579;
    public static final int wifi_dhcp = 2131953580;
    public static final int wifi_error = 2131953581;
    /**
     * This is the highest value in the class, 2131953586. The table thus spans 1966 numbers from
     * 2131951620 with many gaps, so the field count is far below that span.
     */
    public static final int wrong_email = 2131953586;

    static {
        // This block runs once, during initialization of this class, and must assign each blank
        // final field above exactly once, or the class does not compile. Because these six fields
        // are not constant variables, a read of any one from another class triggers this
        // initialization, whereas a read of an inline-initialized field does not.
        error_instantiating_decoder = 2131952113;
        // The value 2131952124 keeps error_no_decoder directly after error_nip_inco_actual
        // (2131952123) in the sequence.
        error_no_decoder = 2131952124;
        // 2131952126 leaves 2131952125 unused and sits directly before error_phone_empty
        // (2131952127).
        error_no_secure_decoder = 2131952126;
        // 2131952128 places error_querying_decoders between error_phone_empty (2131952127) and
        // error_same_password (2131952129).
        error_querying_decoders = 2131952128;
        // 2131952134 and 2131952135 follow error_unrecognized_abr_algorithm (2131952133) with no
        // gap, keeping audio before video in name order.
        error_unsupported_audio = 2131952134;
        error_unsupported_video = 2131952135;
    }
}
