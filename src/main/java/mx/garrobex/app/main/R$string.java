/*
 * Holds string resource ids as public static final int fields of one class that has no methods and
 * no instance state, so every value is fixed once the class is initialized. Most fields take their
 * id from a constant in the declaration. The rest are blank finals that the static block at the
 * bottom assigns, in the same name order as the declarations. Turning an id into text needs a
 * lookup such as Resources.getString(int), which this class never performs; it only supplies the
 * int keys. Values rise as the names sort by character code, but they are not evenly spaced, so
 * treat them as keys to compare, never as numbers to compute with.
 */
package mx.garrobex.app.main;

/**
 * Resource strings.
 */
public final class R$string {
  /**
   * Blank final: its id, 2132017158, arrives only from the static block below, so it is not a
   * constant variable. Another class that reads it fetches the field at run time, which first
   * forces this class to initialize, and the name is not accepted as a switch case label. Being
   * all capitals it sorts before every lowercase name here, and its id is the smallest in the
   * class.
   */
  public static final int FIREBESE_APP_ID;

  public static final int a = 2132017274;

  public static final int aa = 2132017275;

  /**
   * With the number in the declaration this is a constant variable: javac copies 2132017276 into
   * each class that reads it. Editing the number here therefore leaves already compiled readers on
   * the old value until they are rebuilt too. The blank finals work differently, because readers
   * fetch them from this class every time.
   */
  public static final int abc_action_bar_home_description = 2132017276;

  public static final int abc_action_bar_up_description = 2132017277;

  public static final int abc_action_menu_overflow_description = 2132017278;

  public static final int abc_action_mode_done = 2132017279;

  public static final int abc_activity_chooser_view_see_all = 2132017280;

  public static final int abc_activitychooserview_choose_application = 2132017281;

  public static final int abc_capital_off = 2132017282;

  public static final int abc_capital_on = 2132017283;

  public static final int abc_menu_alt_shortcut_label = 2132017284;

  public static final int abc_menu_ctrl_shortcut_label = 2132017285;

  public static final int abc_menu_delete_shortcut_label = 2132017286;

  public static final int abc_menu_enter_shortcut_label = 2132017287;

  public static final int abc_menu_function_shortcut_label = 2132017288;

  public static final int abc_menu_meta_shortcut_label = 2132017289;

  public static final int abc_menu_shift_shortcut_label = 2132017290;

  public static final int abc_menu_space_shortcut_label = 2132017291;

  public static final int abc_menu_sym_shortcut_label = 2132017292;

  public static final int abc_prepend_shortcut_label = 2132017293;

  public static final int abc_search_hint = 2132017294;

  public static final int abc_searchview_description_clear = 2132017295;

  public static final int abc_searchview_description_query = 2132017296;

  public static final int abc_searchview_description_search = 2132017297;

  public static final int abc_searchview_description_submit = 2132017298;

  public static final int abc_searchview_description_voice = 2132017299;

  public static final int abc_shareactionprovider_share_with = 2132017300;

  public static final int abc_shareactionprovider_share_with_application = 2132017301;

  /**
   * The abc_ fields take 2132017276 through 2132017302, one apart per field, but that run ends
   * here: the next id in the class, account_already_registered, is 2132017311. Code must not step
   * from one id to a neighbour by adding 1.
   */
  public static final int abc_toolbar_collapse_description = 2132017302;

  /**
   * Assigned 2132017311 in the static block. Once the class has been initialized, reading it gives
   * exactly that value, the same result an inline constant would give. The two styles differ only
   * in when the number is fixed and whether readers embed it in their own compiled code.
   */
  public static final int account_already_registered;

  public static final int aceptar;

  /**
   * The three act_confirm_pay_ ids, 2132017362, 2132017367 and 2132017368, are 5 and then 1 apart.
   * The spacing between neighbouring fields varies, so no value can be derived from another
   * field's value.
   */
  public static final int act_confirm_pay_asterisk_hint = 2132017362;

  public static final int act_confirm_pay_code_security_msg = 2132017367;

  public static final int act_confirm_pay_code_security_msg2 = 2132017368;

  public static final int action_login = 2132017383;

  public static final int action_settings = 2132017384;

  public static final int active_sessions = 2132017386;

  /**
   * A name ending in _url still holds only an int id here, not text. Getting the text takes a
   * runtime lookup, and passing Resources.getString(int) an id that the loaded resources lack
   * throws Resources.NotFoundException rather than returning null.
   */
  public static final int alert_url;

  public static final int alias = 2132017430;

  /**
   * The field alias is the inline constant 2132017430, and this blank final gets 2132017431 from
   * the static block. Both styles share one rising sequence, so the way a field is initialized
   * says nothing about where its value falls.
   */
  public static final int alias_corto;

  public static final int alias_existente;

  public static final int alias_no_valido;

  public static final int all = 2132017436;

  public static final int alta_usr;

  public static final int androidx_startup = 2132017438;

  /**
   * Blank final set to 2132017443 in the static block. Because the number is not inlined into
   * readers, code compiled against this class picks up a changed assignment here without being
   * recompiled itself.
   */
  public static final int app_name;

  public static final int appbar_scrolling_view_behavior = 2132017446;

  public static final int apps_streaming_disney_get_activation_token_url = 2132017449;

  public static final int ask_close_session = 2132017450;

  public static final int astericos = 2132017452;

  public static final int audia__getExternalDevices = 2132017453;

  public static final int authorization__get_request_ui_url = 2132017466;

  public static final int authorization__update_authorization_request_status_url = 2132017467;

  public static final int avatar = 2132017474;

  public static final int avatares = 2132017475;

  public static final int avatares_leyenda = 2132017476;

  public static final int b = 2132017479;

  public static final int b15 = 2132017480;

  public static final int bf_2022_create_lead_url = 2132017485;

  public static final int bf_2022_get_registry_step_url = 2132017490;

  public static final int bf_2022_request_token_url = 2132017495;

  public static final int bf_2022_set_registry_step_url = 2132017496;

  public static final int bf_2022_validate_token_url = 2132017499;

  public static final int billing__get_360_get_group_data = 2132017502;

  public static final int billing__get_bundle_categories_url = 2132017503;

  public static final int billing__get_bundle_url = 2132017504;

  /**
   * Fits between billing__get_bundle_url at 2132017504 and billing__pay at 2132017506 with
   * 2132017505, yet its value comes from the static block while both neighbours are inline
   * constants. Reordering declarations would change no value, since each number is written out
   * explicitly.
   */
  public static final int billing__info_phone;

  public static final int billing__pay = 2132017506;

  public static final int billing_account;

  public static final int billing_adeudo;

  public static final int billing_blocked = 2132017509;

  public static final int billing_pay = 2132017510;

  public static final int billing_pay_cash = 2132017511;

  public static final int billing_phone;

  public static final int biometric_description = 2132017513;

  public static final int biometric_error_permission_not_granted = 2132017514;

  public static final int biometric_failed = 2132017515;

  public static final int biometric_negative_button_text = 2132017516;

  public static final int biometric_subtitle = 2132017517;

  /**
   * Assigned 2132017518, one above biometric_subtitle at 2132017517 and one below bloqueados at
   * 2132017519, which is also a blank final. Neighbouring blank finals get no shared or default
   * value; each needs its own line in the static block.
   */
  public static final int biometric_title;

  public static final int bloqueados;

  public static final int bloquear_canales = 2132017520;

  public static final int bloqueo_canales_leyenda = 2132017521;

  public static final int borrar_leyenda = 2132017524;

  public static final int borrar_usuario = 2132017525;

  public static final int borrar_usuario_simbolo = 2132017526;

  public static final int bottom_sheet_behavior = 2132017527;

  public static final int bottomsheet_action_collapse = 2132017528;

  public static final int bottomsheet_action_expand = 2132017529;

  public static final int bottomsheet_action_expand_halfway = 2132017530;

  public static final int bottomsheet_drag_handle_clicked = 2132017531;

  public static final int bottomsheet_drag_handle_content_description = 2132017532;

  public static final int c = 2132017546;

  public static final int calendar = 2132017547;

  public static final int call_notification_answer_action = 2132017548;

  public static final int call_notification_answer_video_action = 2132017549;

  public static final int call_notification_decline_action = 2132017550;

  public static final int call_notification_hang_up_action = 2132017551;

  public static final int call_notification_incoming_text = 2132017552;

  public static final int call_notification_ongoing_text = 2132017553;

  public static final int call_notification_screening_text = 2132017554;

  /**
   * Assigned 2132017555 from the static block. Because it is not a compile-time constant, writing
   * case R$string.cambio_nip inside a switch fails to compile, so code that compares an id against
   * it must use an if with ==.
   */
  public static final int cambio_nip;

  public static final int canales_leyenda = 2132017579;

  public static final int cancel = 2132017580;

  /**
   * The field cancel above is 2132017580 and this blank final is 2132017581. These are two
   * distinct ids with separate lookups, so putting one name in place of the other changes which
   * string is fetched, and neither falls back to the other.
   */
  public static final int cancelar;

  public static final int card_network = 2132017584;

  public static final int challInfoText = 2132017590;

  public static final int change_profile = 2132017592;

  public static final int character_counter_content_description = 2132017595;

  public static final int character_counter_overflowed_content_description = 2132017596;

  public static final int character_counter_pattern = 2132017597;

  public static final int check_firmware_update = 2132017598;

  public static final int clasificacion = 2132017604;

  public static final int clear_text_end_icon_content_description = 2132017605;

  public static final int close_session = 2132017609;

  public static final int code = 2132017614;

  public static final int code_verification_title = 2132017615;

  public static final int common_google_play_services_enable_button = 2132017630;

  public static final int common_google_play_services_enable_text = 2132017631;

  public static final int common_google_play_services_enable_title = 2132017632;

  public static final int common_google_play_services_install_button = 2132017633;

  public static final int common_google_play_services_install_text = 2132017634;

  public static final int common_google_play_services_install_title = 2132017635;

  public static final int common_google_play_services_notification_channel_name = 2132017636;

  public static final int common_google_play_services_notification_ticker = 2132017637;

  public static final int common_google_play_services_unknown_issue = 2132017638;

  public static final int common_google_play_services_unsupported_text = 2132017639;

  public static final int common_google_play_services_update_button = 2132017640;

  public static final int common_google_play_services_update_text = 2132017641;

  public static final int common_google_play_services_update_title = 2132017642;

  public static final int common_google_play_services_updating_text = 2132017643;

  public static final int common_google_play_services_wear_update_text = 2132017644;

  public static final int common_open_on_phone = 2132017645;

  public static final int common_signin_button_text = 2132017646;

  public static final int common_signin_button_text_long = 2132017647;

  public static final int concierge_store_device_info_url = 2132017653;

  public static final int confirm_device_credential_password = 2132017658;

  public static final int confirm_visit_url = 2132017659;

  public static final int confirmar = 2132017661;

  public static final int confirmar_nip;

  public static final int contenido_terminosycondiciones = 2132017664;

  public static final int contentDescripcion = 2132017665;

  public static final int continuar = 2132017667;

  public static final int continueText = 2132017668;

  public static final int copy = 2132017672;

  public static final int copy_toast_msg = 2132017673;

  public static final int core4__images_cdn_path = 2132017674;

  public static final int crear_usr = 2132017676;

  public static final int create_pw = 2132017677;

  /**
   * Names here sort by character code, and the values follow. criterio_d at 2132017686 comes
   * before criterios at 2132017687 because '_' (95) is below 's' (115) at the ninth character.
   */
  public static final int criterio_a = 2132017681;

  public static final int criterio_aa = 2132017682;

  public static final int criterio_b = 2132017683;

  public static final int criterio_b15 = 2132017684;

  public static final int criterio_c = 2132017685;

  public static final int criterio_d = 2132017686;

  public static final int criterios = 2132017687;

  public static final int criterios_leyenda = 2132017688;

  public static final int d = 2132017690;

  public static final int data_error = 2132017691;

  /**
   * Assigned 2132017697 in the static block. A lookup on this id returns a String; the field
   * itself holds only the int, so any character a caller needs has to come from that returned
   * string.
   */
  public static final int default_decimal_separator;

  public static final int default_error_msg = 2132017699;

  public static final int default_format;

  public static final int default_message_error;

  public static final int default_message_error_retry = 2132017704;

  public static final int deleteGenericDeviceLocation = 2132017712;

  public static final int detalle = 2132017784;

  public static final int device_data_url = 2132017785;

  public static final int dsv_ex_msg_adapter_wrong_recycler = 2132017803;

  public static final int dsv_ex_msg_dont_set_lm = 2132017804;

  public static final int edicion_usr;

  public static final int edit_profile = 2132017808;

  public static final int email = 2132017810;

  public static final int email_missmatch;

  public static final int email_welcome;

  public static final int entendido = 2132017818;

  /**
   * Blank final set to 2132017821. The error_ names after it mix both styles: error_a11y_label is
   * the inline constant 2132017824, while error_name_empty gets 2132017841 from the static block.
   */
  public static final int error;

  public static final int error_a11y_label = 2132017824;

  public static final int error_icon_content_description = 2132017831;

  public static final int error_name_empty;

  public static final int error_nip;

  public static final int error_nip_inco_actual;

  public static final int error_phone_empty;

  public static final int error_same_password;

  public static final int error_same_password_description;

  public static final int esta_listo;

  public static final int exo_download_completed = 2132017885;

  public static final int exo_download_description = 2132017886;

  public static final int exo_download_downloading = 2132017887;

  public static final int exo_download_failed = 2132017888;

  public static final int exo_download_notification_channel_name = 2132017889;

  public static final int exo_download_paused = 2132017890;

  public static final int exo_download_paused_for_network = 2132017891;

  public static final int exo_download_paused_for_wifi = 2132017892;

  public static final int exo_download_removing = 2132017893;

  public static final int expand_button_title = 2132017912;

  public static final int exposed_dropdown_menu_content_description = 2132017913;

  public static final int fab_transformation_scrim_behavior = 2132017914;

  public static final int fab_transformation_sheet_behavior = 2132017915;

  public static final int fallback_menu_item_copy_link = 2132017920;

  public static final int fallback_menu_item_open_in_browser = 2132017921;

  public static final int fallback_menu_item_share_link = 2132017922;

  public static final int fcm_fallback_notification_channel_label = 2132017933;

  public static final int fecha_no_valida;

  public static final int fingerprint_dialog_touch_sensor = 2132017941;

  public static final int fingerprint_error_hw_not_available = 2132017942;

  public static final int fingerprint_error_hw_not_present = 2132017943;

  public static final int fingerprint_error_lockout = 2132017944;

  public static final int fingerprint_error_no_fingerprints = 2132017945;

  public static final int fingerprint_error_user_canceled = 2132017946;

  public static final int fingerprint_not_recognized = 2132017947;

  public static final int fintech__get_balance_url = 2132017948;

  public static final int fintech__get_history_url = 2132017949;

  public static final int fintech__get_payee_info_url = 2132017950;

  /**
   * Blank final set to 2132017951, between the inline fintech__get_payee_info_url at 2132017950
   * and fintech__pay_url at 2132017952. Code that reads all three embeds two numbers at compile
   * time and loads this one from this class at run time.
   */
  public static final int fintech__get_token_url;

  public static final int fintech__pay_url = 2132017952;

  public static final int firmwareUpdate = 2132017954;

  /**
   * general_error at 2132018003 comes before generic_error_no_device_credential at 2132018006
   * because 'a' sorts before 'i' at the sixth character. Names and values line up this way
   * throughout the class.
   */
  public static final int general_error;

  public static final int generic_error_no_device_credential = 2132018006;

  public static final int generic_error_no_keyguard = 2132018007;

  public static final int generic_error_user_canceled = 2132018008;

  /**
   * Capital letters sort below '_', so getAvailability at 2132018009 and the other camel-case get
   * names come before get_access_token at 2132018014.
   */
  public static final int getAvailability = 2132018009;

  public static final int getDataSuscriber;

  public static final int getDeviceLocations = 2132018011;

  public static final int getGenericDeviceLocation = 2132018012;

  public static final int getSuscriptoInfo;

  public static final int get_access_token = 2132018014;

  public static final int get_all_devices = 2132018015;

  public static final int get_bill_detail = 2132018016;

  public static final int get_chat_url = 2132018017;

  public static final int get_devices_from_account = 2132018018;

  public static final int get_docs = 2132018019;

  public static final int get_docs_availability = 2132018020;

  public static final int get_quiz_ratings_url = 2132018021;

  public static final int get_status_wifi_device = 2132018022;

  public static final int get_stream = 2132018023;

  public static final int get_wifi_cloud = 2132018024;

  public static final int get_wifi_cloud_url = 2132018025;

  /**
   * Blank final assigned 2132018035 in the static block. Like every field here, it is only an int
   * key; the class offers no way to read or alter the text stored under it.
   */
  public static final int google_maps_key;

  public static final int hello_blank_fragment = 2132018042;

  public static final int help__create_ticket_url = 2132018046;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018047;

  public static final int home__upsell_banners_url = 2132018054;

  public static final int home__upsell_get_gift_info_url = 2132018055;

  public static final int home__upsell_send_info_url = 2132018056;

  public static final int home_security__alarm_send_alert_url = 2132018057;

  public static final int home_security__alarm_set_mode_url = 2132018058;

  public static final int home_security__alarm_status_url = 2132018059;

  public static final int home_security__automate_power_switch = 2132018060;

  public static final int home_security__get_secure_key = 2132018061;

  public static final int home_security__hisotry_events_url = 2132018062;

  public static final int home_security__powerSwitch = 2132018063;

  public static final int home_security__set_secure_key = 2132018064;

  public static final int icon_content_description = 2132018071;

  public static final int ilimitado;

  public static final int ingrese_nip;

  public static final int ingrese_nip_actual;

  public static final int ingrese_numero_cuenta;

  public static final int iniciando_sesion = 2132018086;

  public static final int intermitencia;

  public static final int introduce_correo;

  /**
   * invalid_date_max through invalid_month are six blank finals that the static block fills with
   * the consecutive values 2132018106 to 2132018111. Adding or removing one of these fields needs
   * the matching assignment line added or removed as well, or compilation fails.
   */
  public static final int invalid_date_max;

  public static final int invalid_date_min;

  public static final int invalid_day;

  public static final int invalid_day_of_month;

  public static final int invalid_day_of_month_leap_year;

  public static final int invalid_month;

  public static final int issuer_image = 2132018112;

  public static final int item_view_role_description = 2132018116;

  public static final int kan_gui__menu_get_container_url = 2132018117;

  public static final int kan_gui__menu_get_page_url = 2132018118;

  public static final int karalundi_verification_title = 2132018119;

  public static final int landing_totalplay_credit = 2132018123;

  public static final int landing_totalplay_credit_card = 2132018124;

  public static final int learn_more_about_auth = 2132018127;

  public static final int leyenda_general_1;

  public static final int leyenda_general_2;

  public static final int leyenda_usr_1 = 2132018139;

  public static final int leyenda_usr_2 = 2132018140;

  public static final int leyenda_usr_3 = 2132018141;

  public static final int leyenda_usr_4 = 2132018142;

  public static final int liveshopping_qr_url = 2132018154;

  public static final int llamar;

  public static final int loading = 2132018161;

  public static final int login__fingerprint = 2132018162;

  public static final int login__forgot_password = 2132018163;

  public static final int login__free_try = 2132018164;

  public static final int login__information_header = 2132018165;

  public static final int login__new_client = 2132018166;

  public static final int login__remeber_me = 2132018167;

  public static final int login__signin = 2132018168;

  public static final int login__start_session = 2132018169;

  public static final int login__your_experience = 2132018171;

  public static final int login_guest = 2132018172;

  public static final int m3_exceed_max_badge_text_suffix = 2132018174;

  public static final int m3_ref_typeface_brand_medium = 2132018175;

  public static final int m3_ref_typeface_brand_regular = 2132018176;

  public static final int m3_ref_typeface_plain_medium = 2132018177;

  public static final int m3_ref_typeface_plain_regular = 2132018178;

  public static final int m3_sys_motion_easing_emphasized = 2132018179;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018180;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018181;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2132018182;

  public static final int m3_sys_motion_easing_legacy = 2132018183;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2132018184;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2132018185;

  public static final int m3_sys_motion_easing_linear = 2132018186;

  public static final int m3_sys_motion_easing_standard = 2132018187;

  public static final int m3_sys_motion_easing_standard_accelerate = 2132018188;

  public static final int m3_sys_motion_easing_standard_decelerate = 2132018189;

  public static final int maps_key_part1 = 2132018200;

  public static final int maps_key_part2 = 2132018201;

  public static final int material_clock_display_divider = 2132018209;

  public static final int material_clock_toggle_content_description = 2132018210;

  public static final int material_hour_24h_suffix = 2132018211;

  public static final int material_hour_selection = 2132018212;

  public static final int material_hour_suffix = 2132018213;

  public static final int material_minute_selection = 2132018214;

  public static final int material_minute_suffix = 2132018215;

  public static final int material_motion_easing_accelerated = 2132018216;

  public static final int material_motion_easing_decelerated = 2132018217;

  public static final int material_motion_easing_emphasized = 2132018218;

  public static final int material_motion_easing_linear = 2132018219;

  public static final int material_motion_easing_standard = 2132018220;

  public static final int material_slider_range_end = 2132018221;

  public static final int material_slider_range_start = 2132018222;

  public static final int material_slider_value = 2132018223;

  public static final int material_timepicker_am = 2132018224;

  public static final int material_timepicker_clock_mode_description = 2132018225;

  public static final int material_timepicker_hour = 2132018226;

  public static final int material_timepicker_minute = 2132018227;

  public static final int material_timepicker_pm = 2132018228;

  public static final int material_timepicker_select_time = 2132018229;

  public static final int material_timepicker_text_input_mode_description = 2132018230;

  public static final int mensuales;

  public static final int menu_back = 2132018233;

  public static final int mi_perfil = 2132018238;

  public static final int monedero = 2132018243;

  public static final int monto = 2132018244;

  public static final int monto_0 = 2132018245;

  public static final int monto_0_leyenda = 2132018246;

  public static final int monto_100 = 2132018247;

  public static final int monto_100_leyenda = 2132018248;

  public static final int monto_200 = 2132018249;

  public static final int monto_200_leyenda = 2132018250;

  public static final int monto_50 = 2132018251;

  /**
   * monto_500 at 2132018252 comes before monto_50_leyenda at 2132018254 because '0' (48) sorts
   * below '_' (95). The ids follow character order, not the amounts written in the names.
   */
  public static final int monto_500 = 2132018252;

  public static final int monto_500_leyenda = 2132018253;

  public static final int monto_50_leyenda = 2132018254;

  public static final int monto_800 = 2132018255;

  public static final int monto_800_leyenda = 2132018256;

  public static final int monto_ilimitado = 2132018257;

  public static final int monto_ilimitado_leyenda = 2132018258;

  public static final int monto_leyenda = 2132018259;

  public static final int msg_login_needed = 2132018262;

  /**
   * msj_alias, msj_clasificacion, msj_error_0 and msj_monto are blank finals set to 2132018265,
   * 2132018269, 2132018270 and 2132018273. The inline msg_login_needed just before them holds
   * 2132018262, because 'g' sorts below 'j'.
   */
  public static final int msj_alias;

  public static final int msj_clasificacion;

  public static final int msj_error_0;

  public static final int msj_monto;

  public static final int mtrl_badge_numberless_content_description = 2132018276;

  public static final int mtrl_checkbox_button_icon_path_checked = 2132018277;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2132018278;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018279;

  public static final int mtrl_checkbox_button_icon_path_name = 2132018280;

  public static final int mtrl_checkbox_button_path_checked = 2132018281;

  public static final int mtrl_checkbox_button_path_group_name = 2132018282;

  public static final int mtrl_checkbox_button_path_name = 2132018283;

  public static final int mtrl_checkbox_button_path_unchecked = 2132018284;

  public static final int mtrl_checkbox_state_description_checked = 2132018285;

  public static final int mtrl_checkbox_state_description_indeterminate = 2132018286;

  public static final int mtrl_checkbox_state_description_unchecked = 2132018287;

  public static final int mtrl_chip_close_icon_content_description = 2132018288;

  public static final int mtrl_exceed_max_badge_number_content_description = 2132018289;

  public static final int mtrl_exceed_max_badge_number_suffix = 2132018290;

  public static final int mtrl_picker_a11y_next_month = 2132018291;

  public static final int mtrl_picker_a11y_prev_month = 2132018292;

  public static final int mtrl_picker_announce_current_range_selection = 2132018293;

  public static final int mtrl_picker_announce_current_selection = 2132018294;

  public static final int mtrl_picker_announce_current_selection_none = 2132018295;

  public static final int mtrl_picker_cancel = 2132018296;

  public static final int mtrl_picker_confirm = 2132018297;

  public static final int mtrl_picker_date_header_selected = 2132018298;

  public static final int mtrl_picker_date_header_title = 2132018299;

  public static final int mtrl_picker_date_header_unselected = 2132018300;

  public static final int mtrl_picker_day_of_week_column_header = 2132018301;

  public static final int mtrl_picker_end_date_description = 2132018302;

  public static final int mtrl_picker_invalid_format = 2132018303;

  public static final int mtrl_picker_invalid_format_example = 2132018304;

  public static final int mtrl_picker_invalid_format_use = 2132018305;

  public static final int mtrl_picker_invalid_range = 2132018306;

  public static final int mtrl_picker_navigate_to_current_year_description = 2132018307;

  public static final int mtrl_picker_navigate_to_year_description = 2132018308;

  public static final int mtrl_picker_out_of_range = 2132018309;

  public static final int mtrl_picker_range_header_only_end_selected = 2132018310;

  public static final int mtrl_picker_range_header_only_start_selected = 2132018311;

  public static final int mtrl_picker_range_header_selected = 2132018312;

  public static final int mtrl_picker_range_header_title = 2132018313;

  public static final int mtrl_picker_range_header_unselected = 2132018314;

  public static final int mtrl_picker_save = 2132018315;

  public static final int mtrl_picker_start_date_description = 2132018316;

  public static final int mtrl_picker_text_input_date_hint = 2132018317;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2132018318;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2132018319;

  public static final int mtrl_picker_text_input_day_abbr = 2132018320;

  public static final int mtrl_picker_text_input_month_abbr = 2132018321;

  public static final int mtrl_picker_text_input_year_abbr = 2132018322;

  public static final int mtrl_picker_today_description = 2132018323;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018324;

  public static final int mtrl_picker_toggle_to_day_selection = 2132018325;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2132018326;

  public static final int mtrl_picker_toggle_to_year_selection = 2132018327;

  public static final int mtrl_switch_thumb_group_name = 2132018328;

  public static final int mtrl_switch_thumb_path_checked = 2132018329;

  public static final int mtrl_switch_thumb_path_morphing = 2132018330;

  public static final int mtrl_switch_thumb_path_name = 2132018331;

  public static final int mtrl_switch_thumb_path_pressed = 2132018332;

  public static final int mtrl_switch_thumb_path_unchecked = 2132018333;

  public static final int mtrl_switch_track_decoration_path = 2132018334;

  public static final int mtrl_switch_track_path = 2132018335;

  public static final int mtrl_timepicker_cancel = 2132018336;

  public static final int mtrl_timepicker_confirm = 2132018337;

  public static final int my_plan_get_bundle_detail = 2132018343;

  public static final int nacimiento = 2132018349;

  public static final int need_some_help = 2132018356;

  public static final int network_error = 2132018365;

  public static final int network_error_connection_lost = 2132018366;

  public static final int new_account;

  public static final int new_login__create_guest_invitation_url = 2132018398;

  public static final int new_login__create_nip_url;

  public static final int new_login__create_password_url = 2132018402;

  public static final int new_login__error_biometrics;

  public static final int new_login__fetch_guests_url = 2132018412;

  public static final int new_login__get_availability_without_session_url = 2132018417;

  public static final int new_login__get_doc_list_url = 2132018418;

  public static final int new_login__get_schedule_without_session_url = 2132018419;

  public static final int new_login__new_phone_url = 2132018445;

  public static final int new_login__update_guest_invitation_url = 2132018487;

  public static final int new_login__update_password_url;

  public static final int new_login__update_user;

  public static final int new_login__validate_guest_invitation_url = 2132018495;

  /**
   * This single-underscore name gets 2132018521, after new_login__validate_guest_invitation_url at
   * 2132018495. The double-underscore names all sort first because '_' (95) is below 'c' (99) at
   * the eleventh character.
   */
  public static final int new_login_calcula_modelado_url = 2132018521;

  public static final int new_login_should_use_new_login_url = 2132018639;

  public static final int next = 2132018673;

  public static final int nip = 2132018674;

  /**
   * Blank final set to 2132018675, right after the inline nip at 2132018674. A name that extends
   * another name sorts after it, so the longer name receives the higher id.
   */
  public static final int nip_longitud;

  public static final int no_notifications = 2132018685;

  public static final int not_set = 2132018689;

  /**
   * notifications and the four notifications_ names after it are blank finals with the consecutive
   * ids 2132018692 to 2132018696. They follow the inline not_set at 2132018689, since 'i' sorts
   * above '_' at the fourth character.
   */
  public static final int notifications;

  public static final int notifications_delete_url;

  public static final int notifications_inbox_demo;

  public static final int notifications_inbox_url;

  public static final int notifications_update_url;

  public static final int obtener_informacion;

  public static final int onboarding__acceptTermsPreregister_url = 2132018702;

  public static final int onboarding__confirm_info = 2132018703;

  public static final int onboarding__confirmationPreregister_url = 2132018704;

  public static final int onboarding__getLeadsPrereg_url = 2132018706;

  public static final int onboarding__getPreregister_url = 2132018707;

  public static final int onboarding__getScheduleType_url = 2132018708;

  public static final int onboarding__get_code = 2132018709;

  public static final int onboarding__registerAccount_url = 2132018710;

  public static final int onboarding__sendCodeDS_url = 2132018711;

  public static final int onboarding__sendControlDesk_url = 2132018712;

  public static final int onboarding__updatePreregisterr_url = 2132018713;

  public static final int onboarding__update_info = 2132018714;

  public static final int onboarding__validateCodeDS_url = 2132018715;

  public static final int onboarding__verify_code = 2132018716;

  public static final int one_contact;

  public static final int package_upgrade;

  public static final int package_upgrade_title;

  /**
   * paso_1 to paso_4 get 2132018741 to 2132018744 in the static block. The digits in the names
   * match the id order only because '1' to '4' sort in that order; the numbers carry no other link
   * to the names.
   */
  public static final int paso_1;

  public static final int paso_2;

  public static final int paso_3;

  public static final int paso_4;

  public static final int password_changed;

  public static final int password_toggle_content_description = 2132018747;

  public static final int path_password_eye = 2132018748;

  public static final int path_password_eye_mask_strike_through = 2132018749;

  public static final int path_password_eye_mask_visible = 2132018750;

  public static final int path_password_strike_through = 2132018751;

  public static final int payment_security = 2132018756;

  public static final int paypal_proccess_payment_url = 2132019003;

  public static final int permited_chars_for_password = 2132019008;

  public static final int picker_title = 2132019013;

  /**
   * Assigned 2132019015, ahead of the inline portabilidad__format_url at 2132019018, because '_'
   * (95) sorts below 't' (116) at the fourth character.
   */
  public static final int por_favor_espere;

  public static final int portabilidad__format_url = 2132019018;

  public static final int portabilidad__information_text = 2132019024;

  public static final int portabilidad__person_active_step2 = 2132019026;

  public static final int portabilidad__person_step1 = 2132019027;

  public static final int portabilidad__persona_fisica_desc = 2132019028;

  public static final int portabilidad__persona_moral_desc = 2132019029;

  public static final int preference_copied = 2132019096;

  public static final int prepaid__balance_url = 2132019098;

  public static final int prepaid__bundle_info_url = 2132019099;

  public static final int prepaid__pay_status_url = 2132019101;

  public static final int prepaid__pay_url = 2132019102;

  public static final int prepaid__payment_methods_url = 2132019103;

  public static final int prepaid__payments_url = 2132019104;

  public static final int prepaid__plans_url = 2132019105;

  public static final int previous = 2132019108;

  public static final int privacy_url;

  public static final int processing = 2132019111;

  public static final int profiles_welcome = 2132019112;

  public static final int promo__not_show_again = 2132019114;

  public static final int prompt_account = 2132019115;

  public static final int prompt_email = 2132019116;

  public static final int prompt_email_confirm = 2132019117;

  public static final int prompt_info_description;

  public static final int prompt_info_subtitle;

  public static final int prompt_info_title;

  public static final int prompt_info_use_app_password;

  public static final int prompt_new_password = 2132019122;

  public static final int prompt_password = 2132019123;

  public static final int prompt_password_confirm = 2132019124;

  public static final int prompt_user = 2132019126;

  public static final int ps_image = 2132019127;

  /**
   * pw_dificulty_error, pw_min_length_error and pw_missmatch are consecutive blank finals at
   * 2132019128 to 2132019130. Each field name is what other code compiles against, so renaming one
   * means updating every reader as well.
   */
  public static final int pw_dificulty_error;

  public static final int pw_min_length_error;

  public static final int pw_missmatch;

  public static final int rebootiota = 2132019142;

  public static final int recomendation_text = 2132019148;

  public static final int recomendation_text2 = 2132019149;

  public static final int recomendation_text_first = 2132019150;

  public static final int refer_friend = 2132019154;

  public static final int referred_banner_url;

  public static final int referred_canceled;

  public static final int referred_canceled_message;

  public static final int referred_my_referrals_base_json = 2132019159;

  public static final int referred_my_referrals_url = 2132019160;

  public static final int referred_my_referrals_url_demo = 2132019161;

  /**
   * referred_my_referrals_url at 2132019160, referred_my_referrals_url_demo at 2132019161 and this
   * blank final at 2132019162 are three separate ids. Switching a reader from one name to another
   * changes which text it gets, and no lookup falls back between them.
   */
  public static final int referred_my_referrals_url_new;

  public static final int referred_pending_por_contactar;

  public static final int referred_pending_por_contactar_message;

  public static final int referred_pending_por_instalar;

  public static final int referred_pending_por_instalar_message;

  public static final int referred_phone_error = 2132019167;

  public static final int referred_refer_friend_base_json = 2132019168;

  public static final int referred_refer_friend_headers = 2132019169;

  public static final int referred_refer_friend_url = 2132019170;

  public static final int referred_refer_friend_url_new;

  public static final int referred_sent;

  public static final int referred_success;

  public static final int referred_success_message1 = 2132019174;

  public static final int referred_success_message2;

  public static final int referring_friend;

  public static final int register_quiz_ratings_url = 2132019177;

  public static final int relocation__addressFesiability = 2132019188;

  public static final int request_wifi_cloud = 2132019194;

  public static final int request_wifi_cloud_url = 2132019195;

  public static final int request_wifi_devices_url = 2132019196;

  public static final int reschedule = 2132019199;

  public static final int resend_code = 2132019200;

  public static final int reset_ont_url = 2132019201;

  public static final int safetynet__get_nonce_url = 2132019207;

  public static final int safetynet__get_validation_url = 2132019208;

  public static final int salir;

  public static final int schedule = 2132019217;

  public static final int schedule_ms_url = 2132019218;

  public static final int search_hint = 2132019223;

  public static final int search_menu_title = 2132019225;

  public static final int searchbar_scrolling_view_behavior = 2132019226;

  public static final int searchview_clear_text_content_description = 2132019227;

  public static final int searchview_navigation_content_description = 2132019228;

  public static final int secured_checkout = 2132019231;

  /**
   * Assigned 2132019232, one below security_change_nip at 2132019233. The capital 'P' (80) sorts
   * below 'n' (110), so the upper-case name takes the lower id.
   */
  public static final int security_change_Password;

  public static final int security_change_nip;

  public static final int security_deletes_Sessions;

  public static final int security_getActive_Sessions;

  public static final int security_validate_Sessions = 2132019237;

  public static final int sendConfirmationNip;

  public static final int sendConfirmationToken;

  /**
   * The inline constant 2132019300 sits directly above the blank final sendConfirmationToken at
   * 2132019299. A name that extends another sorts after it, whichever way each field is
   * initialized.
   */
  public static final int sendConfirmationToken_url = 2132019300;

  public static final int session_error;

  public static final int setGenericDeviceLocation = 2132019307;

  public static final int setNewPassword;

  public static final int share = 2132019372;

  public static final int side_sheet_accessibility_pane_title = 2132019382;

  public static final int side_sheet_behavior = 2132019383;

  public static final int signo_pesos;

  public static final int siguiente = 2132019385;

  public static final int singe_select_challenge_info = 2132019387;

  public static final int ss_challengeinfo_lable = 2132019429;

  public static final int status_bar_notification_info_overflow = 2132019434;

  public static final int summary_collapsed_preference_list = 2132019459;

  public static final int terms = 2132019472;

  /**
   * Blank final assigned 2132019476; the inline textview that follows is 2132019478. A reader can
   * test this field only with ==, because it is not a constant expression.
   */
  public static final int terms_conditions_url;

  public static final int textview = 2132019478;

  public static final int title_activity_activate_account = 2132019482;

  public static final int title_activity_forgot = 2132019483;

  public static final int title_activity_home = 2132019485;

  public static final int title_activity_invoice = 2132019486;

  public static final int title_activity_login = 2132019487;

  public static final int title_activity_my_referrals;

  public static final int title_activity_profile = 2132019492;

  public static final int title_activity_profile_editor = 2132019493;

  public static final int title_activity_refer;

  public static final int title_activity_search = 2132019497;

  public static final int title_activity_users = 2132019499;

  public static final int title_activity_usuario_view_new_edit = 2132019500;

  public static final int title_activity_vod_catalog = 2132019501;

  public static final int title_activity_vod_list = 2132019502;

  public static final int title_activity_vod_rentas = 2132019503;

  public static final int title_activity_wifi = 2132019506;

  public static final int title_terminosycondiciones = 2132019525;

  public static final int titular = 2132019529;

  public static final int toolbar_title = 2132019533;

  public static final int totalplay_wifi__cancelIPAddon_url = 2132019540;

  public static final int totalplay_wifi__clear_sessions_url = 2132019541;

  public static final int totalplay_wifi__get_locations_url = 2132019543;

  public static final int totalplay_wifi__number = 2132019545;

  public static final int totalplay_wifi__purchaseIPAddon_url = 2132019548;

  public static final int totalplay_wifi__statusPurchaseIP_url = 2132019550;

  public static final int totalplay_wifi__terms_url = 2132019551;

  public static final int trivia__answer_url = 2132019592;

  public static final int trivia__questions_url = 2132019593;

  public static final int trivia__register_url = 2132019594;

  public static final int trivia__terms_url = 2132019595;

  public static final int tv_no_contacts = 2132019598;

  public static final int tv_select_all_btn_text = 2132019599;

  public static final int tv_select_btn_text_disabled = 2132019600;

  public static final int tv_select_btn_text_enabled = 2132019601;

  public static final int tv_unselect_all_btn_text = 2132019603;

  public static final int update_wifi_devices = 2132019612;

  public static final int upsell_validate_Coexistence = 2132019614;

  public static final int upsellgetAddons = 2132019615;

  public static final int upsellpurchaseprocuts = 2132019616;

  /**
   * Blank final set to 2132019618, with user_help at 2132019619 following it. Both are read from
   * this class at run time, so readers always see the values the static block assigns.
   */
  public static final int user_agent;

  public static final int user_help;

  public static final int v7_preference_off = 2132019622;

  public static final int v7_preference_on = 2132019623;

  public static final int vacia = 2132019624;

  /**
   * Blank final at 2132019625; validateConfirmationToken_url, an inline constant, is 2132019626.
   * Despite the shared prefix, the two names are unrelated keys, and one cannot be reached from
   * the other.
   */
  public static final int validateConfirmationToken;

  public static final int validateConfirmationToken_url = 2132019626;

  public static final int verify = 2132019637;

  public static final int verify_by_phone = 2132019638;

  public static final int vinculacion = 2132019639;

  public static final int wallpaper = 2132019640;

  public static final int wallpaper_msj = 2132019641;

  public static final int wallpaper_up = 2132019642;

  public static final int we_sorry = 2132019644;

  public static final int wifi__general_info_url = 2132019658;

  /**
   * Last declared and largest id in the class, 2132019666, assigned in the static block. A new
   * field whose name sorts last would follow it in both the declarations and the assignments.
   */
  public static final int wrong_email;

  static {
    // Runs once, when the class initializes, after the inline constants already hold their values.
    // javac rejects the class unless each blank final is assigned exactly once here, so a new
    // blank final needs a matching line. None of these statements reads another field, so their
    // order has no effect on the results.
    FIREBESE_APP_ID = 2132017158;
    account_already_registered = 2132017311;
    aceptar = 2132017319;
    alert_url = 2132017429;
    alias_corto = 2132017431;
    alias_existente = 2132017433;
    alias_no_valido = 2132017435;
    alta_usr = 2132017437;
    app_name = 2132017443;
    billing__info_phone = 2132017505;
    billing_account = 2132017507;
    billing_adeudo = 2132017508;
    billing_phone = 2132017512;
    // Gives biometric_title its 2132017518. Until this statement runs, code inside this class
    // would see 0 for the field, but code elsewhere can only read it after initialization has
    // finished.
    biometric_title = 2132017518;
    bloqueados = 2132017519;
    cambio_nip = 2132017555;
    cancelar = 2132017581;
    confirmar_nip = 2132017662;
    default_decimal_separator = 2132017697;
    default_format = 2132017700;
    default_message_error = 2132017703;
    edicion_usr = 2132017807;
    email_missmatch = 2132017811;
    email_welcome = 2132017812;
    error = 2132017821;
    error_name_empty = 2132017841;
    error_nip = 2132017842;
    error_nip_inco_actual = 2132017843;
    error_phone_empty = 2132017847;
    error_same_password = 2132017849;
    error_same_password_description = 2132017850;
    esta_listo = 2132017856;
    fecha_no_valida = 2132017934;
    fintech__get_token_url = 2132017951;
    general_error = 2132018003;
    getDataSuscriber = 2132018010;
    getSuscriptoInfo = 2132018013;
    google_maps_key = 2132018035;
    ilimitado = 2132018073;
    ingrese_nip = 2132018083;
    ingrese_nip_actual = 2132018084;
    ingrese_numero_cuenta = 2132018085;
    intermitencia = 2132018101;
    introduce_correo = 2132018105;
    invalid_date_max = 2132018106;
    invalid_date_min = 2132018107;
    invalid_day = 2132018108;
    invalid_day_of_month = 2132018109;
    invalid_day_of_month_leap_year = 2132018110;
    invalid_month = 2132018111;
    leyenda_general_1 = 2132018136;
    leyenda_general_2 = 2132018137;
    llamar = 2132018156;
    mensuales = 2132018231;
    msj_alias = 2132018265;
    msj_clasificacion = 2132018269;
    msj_error_0 = 2132018270;
    msj_monto = 2132018273;
    new_account = 2132018374;
    // new_login__create_nip_url receives 2132018400 here, one of the few new_login__ names that is
    // a blank final. The other new_login__ ids nearby are inline constants, and the two kinds are
    // used the same way once the class has been initialized.
    new_login__create_nip_url = 2132018400;
    new_login__error_biometrics = 2132018407;
    new_login__update_password_url = 2132018490;
    new_login__update_user = 2132018491;
    nip_longitud = 2132018675;
    notifications = 2132018692;
    notifications_delete_url = 2132018693;
    notifications_inbox_demo = 2132018694;
    notifications_inbox_url = 2132018695;
    notifications_update_url = 2132018696;
    obtener_informacion = 2132018697;
    one_contact = 2132018719;
    package_upgrade = 2132018734;
    package_upgrade_title = 2132018735;
    paso_1 = 2132018741;
    paso_2 = 2132018742;
    paso_3 = 2132018743;
    paso_4 = 2132018744;
    password_changed = 2132018745;
    por_favor_espere = 2132019015;
    privacy_url = 2132019110;
    prompt_info_description = 2132019118;
    prompt_info_subtitle = 2132019119;
    prompt_info_title = 2132019120;
    prompt_info_use_app_password = 2132019121;
    pw_dificulty_error = 2132019128;
    pw_min_length_error = 2132019129;
    pw_missmatch = 2132019130;
    referred_banner_url = 2132019156;
    referred_canceled = 2132019157;
    referred_canceled_message = 2132019158;
    referred_my_referrals_url_new = 2132019162;
    referred_pending_por_contactar = 2132019163;
    referred_pending_por_contactar_message = 2132019164;
    referred_pending_por_instalar = 2132019165;
    referred_pending_por_instalar_message = 2132019166;
    referred_refer_friend_url_new = 2132019171;
    referred_sent = 2132019172;
    referred_success = 2132019173;
    referred_success_message2 = 2132019175;
    referring_friend = 2132019176;
    salir = 2132019212;
    security_change_Password = 2132019232;
    security_change_nip = 2132019233;
    security_deletes_Sessions = 2132019234;
    security_getActive_Sessions = 2132019235;
    sendConfirmationNip = 2132019298;
    sendConfirmationToken = 2132019299;
    session_error = 2132019306;
    setNewPassword = 2132019308;
    signo_pesos = 2132019384;
    terms_conditions_url = 2132019476;
    title_activity_my_referrals = 2132019489;
    title_activity_refer = 2132019495;
    user_agent = 2132019618;
    user_help = 2132019619;
    validateConfirmationToken = 2132019625;
    // Final statement of the block. Once it completes, initialization is over and every field
    // holds its final value; these plain int stores cannot throw, so the class cannot fail to
    // initialize here.
    wrong_email = 2132019666;
  }
}
