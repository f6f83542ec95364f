/*
 * Holds a flat table of named int constants in a final class with no methods, so other code can
 * name each value instead of writing the literal. Every field is public static final and set from
 * an int literal, which makes it a compile-time constant that javac copies into each class that
 * reads it. A changed value therefore reaches callers only after they are recompiled. Declaration
 * order carries no meaning: fields are grouped loosely by name, values are neither contiguous nor
 * sorted down the file, and nothing here maps a value back to its name.
 */
package app.resources2;

/**
 * Being final with only static fields, the class is used as ResourceIds.name and cannot be
 * subclassed. Each field is a constant expression, so it may appear as a switch case label. A
 * single switch that lists two fields holding the same value would fail to compile. Comparing
 * these values with == compares plain ints.
 */
public final class ResourceIds {
	/**
	 * These five fields are declared ahead of BOTTOM_END even though their values are larger
	 * (layout_notifications is 2131363967, BOTTOM_END is 2131361793). A lookup by value therefore
	 * has to check every field and cannot stop at the first value larger than the one it wants.
	 */
	public static final int layout_notifications = 2131363967;
	public static final int grid_avatares = 2131363296;
	public static final int vertical_stepper_item_view_layout = 2131366077;
	public static final int act_pay_methods_pay_app_content = 2131361960;
	public static final int act_pay_methods_pay_app_icon = 2131361961;
	/**
	 * BOTTOM_END (2131361793) and BOTTOM_START (2131361794) are separate fields from lowercase
	 * bottom (2131362217), because Java names are case-sensitive. Choosing the wrong case yields a
	 * different int with no compile error.
	 */
	public static final int BOTTOM_END = 2131361793;
	public static final int BOTTOM_START = 2131361794;
	public static final int Close_Charge_Paswword = 2131361796;
	public static final int Confirmation = 2131361797;
	public static final int MMyy = 2131361803;
	public static final int NO_DEBUG = 2131361804;
	public static final int SHOW_ALL = 2131361806;
	public static final int SHOW_PATH = 2131361807;
	public static final int SHOW_PROGRESS = 2131361808;
	public static final int TOP_END = 2131361811;
	public static final int TOP_START = 2131361812;
	/**
	 * Security__blur_screen is 2131361810, which is below TOP_END's 2131361811 even though it is
	 * declared after it. It is also unrelated to the lowercase security_ fields further down,
	 * which start at 2131365097.
	 */
	public static final int Security__blur_screen = 2131361810;
	public static final int accelerate = 2131361818;
	public static final int accessibility_action_clickable_span = 2131361825;
	/**
	 * The values follow the lexical order of the names, not their numeric suffix: _0 is
	 * 2131361826, _1 is 2131361827, _10 is 2131361828 and _2 is 2131361838. Index N therefore
	 * cannot be computed as _0 + N. For example, _0 + 2 gives 2131361828, which is _10's value,
	 * not _2's. Mapping an index to one of these fields needs an explicit table of field
	 * references.
	 */
	public static final int accessibility_custom_action_0 = 2131361826;
	public static final int accessibility_custom_action_1 = 2131361827;
	public static final int accessibility_custom_action_10 = 2131361828;
	public static final int accessibility_custom_action_11 = 2131361829;
	public static final int accessibility_custom_action_12 = 2131361830;
	public static final int accessibility_custom_action_13 = 2131361831;
	public static final int accessibility_custom_action_14 = 2131361832;
	public static final int accessibility_custom_action_15 = 2131361833;
	public static final int accessibility_custom_action_16 = 2131361834;
	public static final int accessibility_custom_action_17 = 2131361835;
	public static final int accessibility_custom_action_18 = 2131361836;
	public static final int accessibility_custom_action_19 = 2131361837;
	public static final int accessibility_custom_action_2 = 2131361838;
	public static final int accessibility_custom_action_20 = 2131361839;
	public static final int accessibility_custom_action_21 = 2131361840;
	public static final int accessibility_custom_action_22 = 2131361841;
	public static final int accessibility_custom_action_23 = 2131361842;
	public static final int accessibility_custom_action_24 = 2131361843;
	public static final int accessibility_custom_action_25 = 2131361844;
	public static final int accessibility_custom_action_26 = 2131361845;
	public static final int accessibility_custom_action_27 = 2131361846;
	public static final int accessibility_custom_action_28 = 2131361847;
	public static final int accessibility_custom_action_29 = 2131361848;
	public static final int accessibility_custom_action_3 = 2131361849;
	public static final int accessibility_custom_action_30 = 2131361850;
	public static final int accessibility_custom_action_31 = 2131361851;
	public static final int accessibility_custom_action_4 = 2131361852;
	public static final int accessibility_custom_action_5 = 2131361853;
	public static final int accessibility_custom_action_6 = 2131361854;
	public static final int accessibility_custom_action_7 = 2131361855;
	public static final int accessibility_custom_action_8 = 2131361856;
	public static final int accessibility_custom_action_9 = 2131361857;
	public static final int act_base_result_check_green = 2131361882;
	/**
	 * At 2131361915 this field sits one below act_confirm_pay_cvv1 and is a different value from
	 * act_confirm_pay_cvv4 (2131361919). It must be referenced exactly as spelled.
	 */
	public static final int act_cofirm_pay_content_cvv4 = 2131361915;
	/**
	 * The four cvv fields are consecutive, 2131361916 to 2131361919. The editext fields run
	 * 2131361921 to 2131361924 and the img fields run 2131361929 to 2131361932, so for the same
	 * index an editext value is cvv + 5 and an img value is cvv + 13. Nothing here enforces those
	 * offsets, so refer to each field by name rather than deriving one from another.
	 */
	public static final int act_confirm_pay_cvv1 = 2131361916;
	public static final int act_confirm_pay_cvv2 = 2131361917;
	public static final int act_confirm_pay_cvv3 = 2131361918;
	public static final int act_confirm_pay_cvv4 = 2131361919;
	public static final int act_confirm_pay_editext_cvv1 = 2131361921;
	public static final int act_confirm_pay_editext_cvv2 = 2131361922;
	public static final int act_confirm_pay_editext_cvv3 = 2131361923;
	public static final int act_confirm_pay_editext_cvv4 = 2131361924;
	public static final int act_confirm_pay_image_cvv = 2131361928;
	public static final int act_confirm_pay_img_cvv1 = 2131361929;
	public static final int act_confirm_pay_img_cvv2 = 2131361930;
	public static final int act_confirm_pay_img_cvv3 = 2131361931;
	public static final int act_confirm_pay_img_cvv4 = 2131361932;
	public static final int act_confirm_pay_msg_digits = 2131361933;
	public static final int act_confirm_pay_text_cvv = 2131361938;
	public static final int action0 = 2131361982;
	public static final int actionDown = 2131361983;
	public static final int actionDownUp = 2131361984;
	public static final int actionUp = 2131361985;
	public static final int action_bar = 2131361987;
	public static final int action_bar_activity_content = 2131361988;
	public static final int action_bar_close = 2131361989;
	public static final int action_bar_container = 2131361990;
	public static final int action_bar_exit = 2131361991;
	public static final int action_bar_root = 2131361996;
	public static final int action_bar_spinner = 2131361998;
	public static final int action_bar_subtitle = 2131361999;
	public static final int action_bar_title = 2131362000;
	/**
	 * action_bar_login (2131361993) is declared after action_bar_title (2131362000), but its value
	 * lies between action_bar_exit (2131361991) and action_bar_root (2131361996). This is another
	 * place where file order and value order differ.
	 */
	public static final int action_bar_login = 2131361993;
	public static final int action_container = 2131362003;
	public static final int action_context_bar = 2131362004;
	public static final int action_divider = 2131362005;
	public static final int action_empty_btn = 2131362006;
	public static final int action_image = 2131362008;
	public static final int action_menu_divider = 2131362009;
	public static final int action_menu_presenter = 2131362010;
	public static final int action_mode_bar = 2131362011;
	public static final int action_mode_bar_stub = 2131362012;
	public static final int action_mode_close_button = 2131362013;
	public static final int action_text = 2131362041;
	public static final int action_up_btn = 2131362046;
	public static final int action_voice_btn = 2131362047;
	public static final int actions = 2131362048;
	/**
	 * The ten activate__ fields hold consecutive values, 2131362049 through 2131362058. Each value
	 * comes from its own literal, so adding, removing or reordering lines here changes no other
	 * field.
	 */
	public static final int activate__account = 2131362049;
	public static final int activate__confirm_email = 2131362050;
	public static final int activate__confirm_pw = 2131362051;
	public static final int activate__email = 2131362052;
	public static final int activate__errors = 2131362053;
	public static final int activate__next = 2131362054;
	public static final int activate__pw = 2131362055;
	public static final int activate__welcome = 2131362056;
	public static final int activate__wrapper_confirm_email = 2131362057;
	public static final int activate__wrapper_confirm_pw = 2131362058;
	public static final int activity_chooser_view_content = 2131362060;
	public static final int add = 2131362062;
	public static final int adjust_height = 2131362090;
	public static final int adjust_width = 2131362091;
	public static final int admiracion = 2131362092;
	public static final int alertTitle = 2131362096;
	public static final int aligned = 2131362099;
	public static final int allStates = 2131362101;
	public static final int all_notifications = 2131362102;
	public static final int always = 2131362103;
	public static final int animateToEnd = 2131362108;
	public static final int animateToStart = 2131362109;
	public static final int antiClockwise = 2131362112;
	public static final int anticipate = 2131362113;
	public static final int arc = 2131362118;
	public static final int asConfigured = 2131362119;
	public static final int async = 2131362121;
	public static final int auto = 2131362124;
	public static final int autoComplete = 2131362125;

	public static final int autoCompleteToEnd = 2131362126;
	public static final int autoCompleteToStart = 2131362127;
	public static final int automatic = 2131362129;
	public static final int avatar__image = 2131362130;
	public static final int avatar__notifications = 2131362131;
	public static final int bank_label = 2131362144;
	public static final int bank_reference = 2131362146;
	public static final int barr_azul_alias = 2131362150;
	public static final int barr_azul_email = 2131362151;
	public static final int barra = 2131362152;
	public static final int barra_canal = 2131362156;
	public static final int barra_titulo = 2131362157;
	public static final int barrier = 2131362161;
	public static final int barrita = 2131362162;
	public static final int barrita2 = 2131362163;
	public static final int baseline = 2131362165;
	public static final int beginning = 2131362167;
	public static final int bestChoice = 2131362168;
	/**
	 * The billing__ fields (double underscore) run consecutively from 2131362169 to 2131362178.
	 * billing_payment_methods, with a single underscore, follows at 2131362179 and is a separate
	 * name, not a member of that prefix.
	 */
	public static final int billing__Activity_cardView_4k = 2131362169;
	public static final int billing__cards_btn = 2131362170;
	public static final int billing__close = 2131362171;
	public static final int billing__do_pay_btn = 2131362172;
	public static final int billing__due = 2131362173;
	public static final int billing__info_account = 2131362174;
	public static final int billing__info_iv = 2131362175;
	public static final int billing__info_phone = 2131362176;
	public static final int billing__name = 2131362177;
	public static final int billing__phone = 2131362178;
	public static final int billing_payment_methods = 2131362179;
	public static final int blocking = 2131362181;
	public static final int borderView = 2131362188;
	public static final int boton_back = 2131362193;
	public static final int boton_crear_usr = 2131362200;
	public static final int boton_siguiente = 2131362212;
	public static final int bottom = 2131362217;
	public static final int bottom_sheet = 2131362226;
	public static final int bounce = 2131362230;
	public static final int browser_actions_header_text = 2131362239;
	public static final int browser_actions_menu_item_icon = 2131362240;
	public static final int browser_actions_menu_item_text = 2131362241;
	public static final int browser_actions_menu_items = 2131362242;
	public static final int browser_actions_menu_view = 2131362243;
	public static final int btnAceptar = 2131362245;
	public static final int btnCancelar = 2131362248;
	public static final int btn__close = 2131362269;
	public static final int btn__close_bottom_sheet = 2131362271;
	public static final int btn__icon_target = 2131362273;
	public static final int btn_acept = 2131362276;
	public static final int btn_banner_totaplay = 2131362296;
	public static final int btn_cambiar_avatar = 2131362304;
	public static final int btn_cambiar_nacimiento = 2131362305;
	public static final int btn_cambiar_pwd = 2131362306;
	public static final int btn_cambiar_wallpaper = 2131362307;
	public static final int btn_cancel = 2131362308;
	public static final int btn_cancel_eliminar = 2131362309;
	public static final int btn_cerrar_general = 2131362312;
	public static final int btn_con_datos = 2131362324;
	public static final int btn_con_datos_nip = 2131362325;
	public static final int btn_first = 2131362340;
	public static final int btn_go_newxt_credit = 2131362341;
	public static final int btn_icon_card = 2131362343;
	public static final int btn_icon_help = 2131362344;
	public static final int btn_icon_next = 2131362345;
	public static final int btn_left_biometric = 2131362349;
	public static final int btn_ok = 2131362370;
	public static final int btn_ok_eliminar = 2131362372;
	public static final int btn_ok_error = 2131362373;
	public static final int btn_ok_promo = 2131362375;
	public static final int btn_right_biometric = 2131362397;
	public static final int btn_second = 2131362402;
	public static final int btn_send = 2131362409;
	public static final int btn_shopping_car = 2131362420;
	public static final int btn_sin_datos = 2131362422;
	public static final int btn_sin_datos_nip = 2131362423;
	public static final int btncancelarAvatar = 2131362439;
	public static final int btncancelarFondo = 2131362440;
	/**
	 * button1 to button3 are consecutive, 2131362450 to 2131362452. Other numbered groups in this
	 * class have gaps, so this adjacency should not be assumed elsewhere.
	 */
	public static final int button1 = 2131362450;
	public static final int button2 = 2131362451;
	public static final int button3 = 2131362452;
	public static final int buttonPanel = 2131362453;
	public static final int caja_alias = 2131362478;
	public static final int calendar = 2131362482;
	public static final int calendarView = 2131362483;
	public static final int callMeasure = 2131362486;
	public static final int canal_img = 2131362495;
	public static final int cancel_action = 2131362496;
	public static final int cancel_button = 2131362498;
	public static final int candado = 2131362499;
	public static final int capa_canales = 2131362500;
	public static final int capa_clasificacion = 2131362501;
	public static final int capa_crear_nuevo = 2131362502;
	public static final int capa_editar_usr = 2131362503;
	public static final int capa_eliminar_usr = 2131362504;
	public static final int capa_montos = 2131362505;
	public static final int card = 2131362513;
	public static final int carryVelocity = 2131362566;
	public static final int cc_container = 2131362654;
	public static final int center = 2131362656;
	/**
	 * centerHorizontal (2131362660) and center_horizontal (2131362663) are different fields with
	 * different values, as are centerVertical (2131362662) and center_vertical (2131362665). Both
	 * members of each pair are plain ints, so using the wrong one compiles without complaint.
	 */
	public static final int centerCrop = 2131362659;
	public static final int centerHorizontal = 2131362660;
	public static final int centerInside = 2131362661;
	public static final int centerVertical = 2131362662;
	public static final int center_horizontal = 2131362663;
	public static final int center_vertical = 2131362665;
	public static final int chain = 2131362669;
	public static final int chain2 = 2131362670;
	public static final int challengeInfoHeaderTextView = 2131362672;
	public static final int challengeInfoLabelTextView = 2131362673;
	public static final int challengeInfoTextView = 2131362674;
	public static final int change_nip = 2131362675;
	public static final int change_password = 2131362677;
	public static final int changer_password_token = 2131362678;
	public static final int checkbox = 2131362699;
	public static final int checked = 2131362700;
	public static final int chip = 2131362706;
	/**
	 * Unlike button1 to button3, the chip numbers are not adjacent: chip1 is 2131362707 and chip2
	 * is 2131362711, a gap of 4. Looping by adding 1 would not visit the numbered chips.
	 */
	public static final int chip1 = 2131362707;
	public static final int chip2 = 2131362711;
	public static final int chip3 = 2131362712;
	public static final int chip_group = 2131362719;
	public static final int chronometer = 2131362721;
	public static final int circle_center = 2131362722;
	public static final int cl_camera_btn = 2131362724;
	public static final int cl_document_btn = 2131362730;
	/**
	 * Each clas_ field pairs with an img_clas_ field that is exactly 960 higher. For example,
	 * clas_a is 2131362733 and img_clas_a is 2131363693, and the same holds for aa, b, b15, c and
	 * d. The offset is only a property of the current literals and is not enforced anywhere.
	 */
	public static final int clas_a = 2131362733;
	public static final int clas_aa = 2131362734;
	public static final int clas_b = 2131362735;
	public static final int clas_b15 = 2131362736;
	public static final int clas_c = 2131362737;
	public static final int clas_d = 2131362738;
	public static final int clear_text = 2131362743;
	public static final int clip_horizontal = 2131362746;
	public static final int clip_vertical = 2131362747;
	public static final int clockwise = 2131362748;
	public static final int close = 2131362749;
	public static final int close_session_remote = 2131362753;
	public static final int close_webview = 2131362754;
	public static final int closest = 2131362755;
	public static final int closetheSesisons = 2131362756;
	public static final int codeEditTextField = 2131362758;
	public static final int collapseActionView = 2131362759;
	public static final int compress = 2131362770;
	public static final int confirm_button = 2131362771;
	public static final int constraint = 2131362786;
	public static final int container = 2131362792;
	public static final int content = 2131362799;
	public static final int contentPanel = 2131362801;
	public static final int content_biometric_login = 2131362803;
	public static final int contiguous = 2131362820;
	public static final int continuousVelocity = 2131362822;
	public static final int controlPanel = 2131362825;
	public static final int coordinator = 2131362848;
	public static final int core4__loading_anim = 2131362851;
	public static final int corona = 2131362852;
	public static final int cos = 2131362855;
	public static final int counterclockwise = 2131362856;
	public static final int currentState = 2131362864;
	public static final int custom = 2131362868;
	public static final int customPanel = 2131362871;
	public static final int cut = 2131362873;
	public static final int dark = 2131362881;
	public static final int date_picker_actions = 2131362887;
	public static final int ddMMyyyy = 2131362890;
	public static final int decelerate = 2131362891;
	public static final int decelerateAndComplete = 2131362892;
	public static final int decor_content_parent = 2131362894;
	public static final int default_activity_button = 2131362896;
	public static final int delogeuar_image_logo = 2131362909;
	public static final int deltaRelative = 2131362910;
	public static final int design_bottom_sheet = 2131362919;
	public static final int design_menu_item_action_area = 2131362920;
	public static final int design_menu_item_action_area_stub = 2131362921;
	public static final int design_menu_item_text = 2131362922;
	public static final int design_navigation_view = 2131362923;
	public static final int dialog_button = 2131362934;
	public static final int disableHome = 2131362945;
	public static final int disjoint = 2131362952;
	public static final int divider = 2131362974;
	public static final int divider1 = 2131362975;
	public static final int dividerLine = 2131362978;
	public static final int done = 2131362992;
	public static final int dragAnticlockwise = 2131362996;
	public static final int dragClockwise = 2131362997;
	public static final int dragDown = 2131362998;
	public static final int dragEnd = 2131362999;
	public static final int dragLeft = 2131363000;
	public static final int dragRight = 2131363001;
	public static final int dragStart = 2131363002;
	public static final int dragUp = 2131363003;
	public static final int dropdown_editable = 2131363009;
	public static final int dropdown_menu = 2131363010;
	public static final int dropdown_noneditable = 2131363011;
	public static final int easeIn = 2131363013;
	public static final int easeInOut = 2131363014;
	public static final int easeOut = 2131363015;
	public static final int east = 2131363016;
	public static final int edit_query = 2131363029;
	public static final int edittext_dropdown_editable = 2131363032;
	public static final int edittext_dropdown_noneditable = 2131363033;
	public static final int elastic = 2131363040;
	public static final int empty_layout = 2131363043;
	public static final int empty_view = 2131363045;
	public static final int end = 2131363047;
	public static final int endToStart = 2131363049;
	public static final int end_padder = 2131363053;
	public static final int enterAlways = 2131363055;
	public static final int enterAlwaysCollapsed = 2131363056;
	public static final int error_console = 2131363059;
	public static final int exitUntilCollapsed = 2131363069;
	public static final int exo_ad_overlay = 2131363070;
	/**
	 * felicitacion (2131363158) and felicitacion_usr (2131363159) are declared between
	 * exo_ad_overlay (2131363070) and exo_overlay (2131363096), so values jump forward and then
	 * back at this point in the file.
	 */
	public static final int felicitacion = 2131363158;
	public static final int felicitacion_usr = 2131363159;
	public static final int exo_overlay = 2131363096;
	/**
	 * exomedia_controls_container through exomedia_controls_video_seek are consecutive, 2131363119
	 * to 2131363138. exomedia_surface_view (2131363139) and exomedia_video_preview_image
	 * (2131363140) continue the run.
	 */
	public static final int exomedia_controls_container = 2131363119;
	public static final int exomedia_controls_current_time = 2131363120;
	public static final int exomedia_controls_description = 2131363121;
	public static final int exomedia_controls_end_time = 2131363122;
	public static final int exomedia_controls_extra_container = 2131363123;
	public static final int exomedia_controls_fast_forward_btn = 2131363124;
	public static final int exomedia_controls_fullscreen_btn = 2131363125;
	public static final int exomedia_controls_interactive_container = 2131363126;
	public static final int exomedia_controls_leanback_ripple = 2131363127;
	public static final int exomedia_controls_next_btn = 2131363128;
	public static final int exomedia_controls_parent = 2131363129;
	public static final int exomedia_controls_play_pause_btn = 2131363130;
	public static final int exomedia_controls_previous_btn = 2131363131;
	public static final int exomedia_controls_rewind_btn = 2131363132;
	public static final int exomedia_controls_sub_title = 2131363133;
	public static final int exomedia_controls_text_container = 2131363134;
	public static final int exomedia_controls_title = 2131363135;
	public static final int exomedia_controls_video_loading = 2131363136;
	public static final int exomedia_controls_video_progress = 2131363137;
	public static final int exomedia_controls_video_seek = 2131363138;
	public static final int exomedia_surface_view = 2131363139;
	public static final int exomedia_video_preview_image = 2131363140;
	public static final int expand_activities_button = 2131363141;
	public static final int expanded_menu = 2131363143;
	public static final int fade = 2131363146;
	public static final int fast_scroller = 2131363148;
	public static final int fastscroll_bubble = 2131363149;
	public static final int fastscroll_handle = 2131363150;
	public static final int fastscroll_scrollbar = 2131363151;
	public static final int fastscroll_track = 2131363152;
	public static final int fill = 2131363161;
	public static final int fill_horizontal = 2131363163;
	public static final int fill_vertical = 2131363164;
	public static final int filled = 2131363165;
	public static final int fingerprint_description = 2131363168;
	public static final int fingerprint_error = 2131363169;
	public static final int fingerprint_icon = 2131363170;
	public static final int fingerprint_subtitle = 2131363171;
	public static final int firstPinView = 2131363173;
	public static final int fitBottomStart = 2131363175;
	public static final int fitCenter = 2131363176;
	public static final int fitEnd = 2131363177;
	public static final int fitStart = 2131363178;
	public static final int fitXY = 2131363180;
	public static final int fixed = 2131363181;
	public static final int flip = 2131363190;
	public static final int flipper_canales = 2131363193;
	public static final int floating = 2131363194;
	public static final int focusCrop = 2131363198;
	public static final int forever = 2131363206;
	public static final int fragment = 2131363248;
	public static final int fragment_activate_account = 2131363252;
	public static final int fragment_container_view_tag = 2131363253;
	public static final int fragment_forgot = 2131363255;
	public static final int friday = 2131363261;
	public static final int frost = 2131363263;
	public static final int fullscreen_custom_content = 2131363265;
	public static final int fullscreen_header = 2131363266;
	public static final int ghost_view = 2131363279;
	public static final int ghost_view_holder = 2131363280;
	public static final int gone = 2131363289;
	public static final int group_divider = 2131363299;
	public static final int guideline = 2131363306;
	public static final int hardware = 2131363332;
	public static final int header = 2131363334;
	public static final int header_title = 2131363342;
	public static final int helpDecTextview = 2131363347;
	public static final int helpLableTextView = 2131363348;
	public static final int home = 2131363368;
	public static final int homeAsUp = 2131363369;
	public static final int honorRequest = 2131363502;
	public static final int horizontal = 2131363503;
	public static final int horizontal_only = 2131363505;
	public static final int hybrid = 2131363507;
	public static final int ic_error = 2131363519;
	public static final int icon = 2131363538;
	public static final int icon_frame = 2131363545;
	public static final int icon_group = 2131363546;
	public static final int icon_only = 2131363547;
	public static final int ifRoom = 2131363579;
	public static final int ignore = 2131363580;
	public static final int ignoreRequest = 2131363581;
	public static final int image = 2131363582;
	public static final int imageView = 2131363585;
	public static final int imagen_fondo = 2131363618;
	public static final int imagen_logo = 2131363620;
	/**
	 * imagen_avatar (2131363602) is declared after imagen_logo (2131363620) although its value is
	 * smaller.
	 */
	public static final int imagen_avatar = 2131363602;
	public static final int imagen_wallpaper = 2131363629;
	public static final int imagfondo = 2131363630;
	public static final int img_carita = 2131363691;
	public static final int img_clas_a = 2131363693;
	public static final int img_clas_aa = 2131363694;
	public static final int img_clas_b = 2131363695;
	public static final int img_clas_b15 = 2131363696;
	public static final int img_clas_c = 2131363697;
	public static final int img_clas_d = 2131363698;
	public static final int img_fingerprint = 2131363703;
	public static final int img_generic = 2131363706;
	public static final int img_logo = 2131363714;
	public static final int img_logo_tp = 2131363715;
	/**
	 * As with the accessibility actions, the order here is lexical: img_mnt_100 is 2131363718
	 * while img_mnt_50 is 2131363720. Each img_mnt_ field is also 561 below the monto_ field with
	 * the matching suffix. For example, img_mnt_0 is 2131363717 and monto_0 is 2131364278. That
	 * offset is not enforced.
	 */
	public static final int img_mnt_0 = 2131363717;
	public static final int img_mnt_100 = 2131363718;
	public static final int img_mnt_200 = 2131363719;
	public static final int img_mnt_50 = 2131363720;
	public static final int img_mnt_500 = 2131363721;
	public static final int img_mnt_800 = 2131363722;
	public static final int img_mnt_ilim = 2131363723;
	public static final int img_principal = 2131363732;
	public static final int img_select = 2131363737;
	public static final int img_sup_izquierda = 2131363740;
	public static final int img_top = 2131363741;
	public static final int img_type_biometric = 2131363743;
	public static final int img_type_blue_biometric = 2131363744;
	public static final int immediateStop = 2131363753;
	public static final int included = 2131363762;
	public static final int info = 2131363767;
	public static final int invisible = 2131363804;
	public static final int inward = 2131363805;
	public static final int issuerImageView = 2131363808;
	public static final int italic = 2131363809;
	public static final int item_description = 2131363859;
	public static final int item_status = 2131363870;
	public static final int item_subtitle = 2131363871;
	public static final int item_title = 2131363872;
	public static final int item_touch_helper_previous_elevation = 2131363874;
	public static final int ivSelectedState = 2131363876;
	public static final int iv_order_product_image = 2131363894;
	public static final int jumpToEnd = 2131363905;
	public static final int jumpToStart = 2131363906;
	public static final int labeled = 2131363961;
	public static final int layout = 2131363966;
	public static final int lblTituloSectionFondo = 2131363977;
	public static final int left = 2131363985;
	public static final int leftToRight = 2131363986;
	public static final int light = 2131363991;
	public static final int line = 2131363992;
	public static final int line1 = 2131363993;
	public static final int line3 = 2131363995;
	public static final int linear = 2131364003;
	public static final int listMode = 2131364016;
	public static final int list_item = 2131364018;
	public static final int lista_canales = 2131364026;
	public static final int lista_usuarios = 2131364034;
	/**
	 * The ten login__ fields are consecutive, 2131364054 to 2131364063.
	 */
	public static final int login__forgot_password = 2131364054;
	public static final int login__login = 2131364055;
	public static final int login__name = 2131364056;
	public static final int login__password = 2131364057;
	public static final int login__profiles_list = 2131364058;
	public static final int login__remeber_me = 2131364059;
	public static final int login__signin = 2131364060;
	public static final int login__try = 2131364061;
	public static final int login__user = 2131364062;
	public static final int login__user_help = 2131364063;
	public static final int lostFocus = 2131364069;
	public static final int lottie_layer_name = 2131364070;
	public static final int lv_states = 2131364072;
	public static final int mScrollContent = 2131364155;
	public static final int main_content = 2131364169;
	public static final int marca_item_seleccionado = 2131364178;
	public static final int masked = 2131364199;
	public static final int match_constraint = 2131364200;
	public static final int match_parent = 2131364201;
	public static final int material_clock_display = 2131364204;
	public static final int material_clock_face = 2131364205;
	public static final int material_clock_hand = 2131364206;
	public static final int material_clock_period_am_button = 2131364207;
	public static final int material_clock_period_pm_button = 2131364208;
	public static final int material_clock_period_toggle = 2131364209;
	public static final int material_hour_text_input = 2131364210;
	public static final int material_hour_tv = 2131364211;
	public static final int material_label = 2131364212;
	public static final int material_minute_text_input = 2131364213;
	public static final int material_minute_tv = 2131364214;
	public static final int material_textinput_timepicker = 2131364215;
	public static final int material_timepicker_cancel_button = 2131364216;
	public static final int material_timepicker_container = 2131364217;
	public static final int material_timepicker_edit_text = 2131364218;
	public static final int material_timepicker_mode_button = 2131364219;
	public static final int material_timepicker_ok_button = 2131364220;
	public static final int material_timepicker_view = 2131364221;
	public static final int material_value_index = 2131364222;
	public static final int matrix = 2131364223;
	public static final int mcp_action_search = 2131364224;
	public static final int mcv_pager = 2131364225;
	public static final int media_actions = 2131364226;
	public static final int media_controller_compat_view_tag = 2131364227;
	public static final int message = 2131364238;
	public static final int middle = 2131364244;
	public static final int mini = 2131364247;
	public static final int minus = 2131364250;
	/**
	 * The weekday fields are scattered: friday is 2131363261, monday 2131364268, saturday
	 * 2131365036, sunday 2131365368, thursday 2131365543, tuesday 2131365684 and wednesday
	 * 2131366154. No day can be reached from another by arithmetic, so a day-of-week index needs
	 * an explicit mapping to these fields.
	 */
	public static final int monday = 2131364268;
	public static final int month = 2131364270;
	public static final int month_grid = 2131364271;
	public static final int month_name = 2131364272;
	public static final int month_navigation_bar = 2131364273;
	public static final int month_navigation_fragment_toggle = 2131364274;
	public static final int month_navigation_next = 2131364275;
	public static final int month_navigation_previous = 2131364276;
	public static final int month_title = 2131364277;
	/**
	 * monto_100 (2131364279) is smaller than monto_50 (2131364281), again following lexical rather
	 * than numeric order of the suffixes.
	 */
	public static final int monto_0 = 2131364278;
	public static final int monto_100 = 2131364279;
	public static final int monto_200 = 2131364280;
	public static final int monto_50 = 2131364281;
	public static final int monto_500 = 2131364282;
	public static final int monto_800 = 2131364283;
	public static final int monto_ilimitado = 2131364284;
	public static final int motion_base = 2131364287;
	public static final int msg_info = 2131364288;
	public static final int msg_ticket = 2131364289;
	public static final int mtrl_anchor_parent = 2131364295;
	public static final int mtrl_calendar_day_selector_frame = 2131364296;
	public static final int mtrl_calendar_days_of_week = 2131364297;
	public static final int mtrl_calendar_frame = 2131364298;
	public static final int mtrl_calendar_main_pane = 2131364299;
	public static final int mtrl_calendar_months = 2131364300;
	public static final int mtrl_calendar_selection_frame = 2131364301;
	public static final int mtrl_calendar_text_input_frame = 2131364302;
	public static final int mtrl_calendar_year_selector_frame = 2131364303;
	public static final int mtrl_card_checked_layer_id = 2131364304;
	public static final int mtrl_child_content_container = 2131364305;
	public static final int mtrl_internal_children_alpha_tag = 2131364306;
	public static final int mtrl_motion_snapshot_view = 2131364307;
	public static final int mtrl_picker_fullscreen = 2131364308;
	public static final int mtrl_picker_header = 2131364309;
	public static final int mtrl_picker_header_selection_text = 2131364310;
	public static final int mtrl_picker_header_title_and_selection = 2131364311;
	public static final int mtrl_picker_header_toggle = 2131364312;
	public static final int mtrl_picker_text_input_date = 2131364313;
	public static final int mtrl_picker_text_input_range_end = 2131364314;
	public static final int mtrl_picker_text_input_range_start = 2131364315;
	public static final int mtrl_picker_title_text = 2131364316;
	public static final int mtrl_view_tag_bottom_padding = 2131364317;
	public static final int multiSelectgroup = 2131364318;
	public static final int multiple = 2131364319;
	public static final int multiply = 2131364320;
	public static final int my_text_view = 2131364328;
	public static final int navigation_bar_item_active_indicator_view = 2131364394;
	public static final int navigation_bar_item_icon_container = 2131364395;
	public static final int navigation_bar_item_icon_view = 2131364396;
	public static final int navigation_bar_item_labels_group = 2131364397;
	public static final int navigation_bar_item_large_label_view = 2131364398;
	public static final int navigation_bar_item_small_label_view = 2131364399;
	public static final int navigation_header_container = 2131364401;
	public static final int never = 2131364403;
	public static final int neverCompleteToEnd = 2131364404;
	public static final int neverCompleteToStart = 2131364405;
	public static final int new_notifications = 2131364410;
	public static final int next = 2131364411;
	public static final int noState = 2131364413;
	public static final int nombre_categoria = 2131364420;
	public static final int none = 2131364422;
	public static final int normal = 2131364423;
	public static final int north = 2131364424;
	public static final int not_read_notifications = 2131364425;
	public static final int notificacion_cerrar = 2131364426;
	public static final int notificacion_texto = 2131364427;
	/**
	 * The notification__ fields (double underscore) run consecutively from 2131364428 to
	 * 2131364443. notification_background (single underscore) follows at 2131364444 and is a
	 * separate name.
	 */
	public static final int notification__body = 2131364428;
	public static final int notification__circle_bottom = 2131364429;
	public static final int notification__circle_center = 2131364430;
	public static final int notification__circle_red = 2131364431;
	public static final int notification__circle_top = 2131364432;
	public static final int notification__content = 2131364433;
	public static final int notification__date = 2131364434;
	public static final int notification__delete = 2131364435;
	public static final int notification__expire = 2131364436;
	public static final int notification__left_panel = 2131364437;
	public static final int notification__month = 2131364438;
	public static final int notification__options = 2131364439;
	public static final int notification__swipe_reveal_layout = 2131364440;
	public static final int notification__title = 2131364441;
	public static final int notification__top_panel = 2131364442;
	public static final int notification__type = 2131364443;
	public static final int notification_background = 2131364444;
	public static final int notification_main_column = 2131364445;
	public static final int notification_main_column_container = 2131364446;
	public static final int off = 2131364458;
	public static final int on = 2131364466;
	public static final int outline = 2131364535;
	public static final int outward = 2131364539;
	public static final int overshoot = 2131364541;
	public static final int packed = 2131364574;
	/**
	 * paso_numero (2131364593) is declared before parallax (2131364583) although its value is
	 * larger.
	 */
	public static final int paso_numero = 2131364593;
	public static final int parallax = 2131364583;
	public static final int parent = 2131364584;
	public static final int parentPanel = 2131364585;
	public static final int parentRelative = 2131364586;
	public static final int parent_matrix = 2131364589;
	/**
	 * Each base field and its ok counterpart are adjacent, with the ok value one higher:
	 * 2131364595 and 2131364596, 2131364597 and 2131364598, 2131364599 and 2131364600. The middle
	 * one is spelled pass_mayusok, without the underscore the other two use, and must be
	 * referenced exactly as written.
	 */
	public static final int pass_8bits = 2131364595;
	public static final int pass_8bits_ok = 2131364596;
	public static final int pass_mayus = 2131364597;
	public static final int pass_mayusok = 2131364598;
	public static final int pass_simbolos = 2131364599;
	public static final int pass_simbolos_ok = 2131364600;
	public static final int password_change = 2131364603;
	public static final int password_toggle = 2131364604;
	public static final int path = 2131364605;
	public static final int pathRelative = 2131364606;
	public static final int pbHeaderProgress = 2131364691;
	public static final int percent = 2131364696;
	public static final int pin = 2131364711;
	public static final int position = 2131364766;
	public static final int postLayout = 2131364767;
	public static final int previous = 2131364786;
	public static final int profile__close_view = 2131364797;
	public static final int progressBar = 2131364802;
	public static final int progress_circular = 2131364814;
	public static final int progress_horizontal = 2131364815;
	public static final int progress_indicator = 2131364816;
	public static final int promo__avoid_showing_again = 2131364818;
	public static final int promo__background = 2131364819;
	public static final int promo__button = 2131364820;
	public static final int promo__carousel = 2131364821;
	public static final int promo__close = 2131364822;
	public static final int promo__video = 2131364828;
	public static final int promo__video_frame = 2131364829;
	public static final int psImageView = 2131364833;
	public static final int pwd_input_layout = 2131364834;
	public static final int radio = 2131364844;
	public static final int range = 2131364851;
	public static final int read_notifications = 2131364886;
	public static final int rectangle = 2131364893;
	public static final int rectangles = 2131364894;
	/**
	 * recyclerView (2131364895) and recycler_view (2131364896) are distinct constants one apart,
	 * so substituting one for the other silently changes the value.
	 */
	public static final int recyclerView = 2131364895;
	public static final int recycler_view = 2131364896;
	/**
	 * The thirty-one referred__ fields are consecutive, 2131364901 through 2131364931.
	 */
	public static final int referred__avoid_showing_again = 2131364901;
	public static final int referred__cancel1_list = 2131364902;
	public static final int referred__cancel2_list = 2131364903;
	public static final int referred__contacts = 2131364904;
	public static final int referred__date = 2131364905;
	public static final int referred__fail_label = 2131364906;
	public static final int referred__filter = 2131364907;
	public static final int referred__image = 2131364908;
	public static final int referred__img_top = 2131364909;
	public static final int referred__message = 2131364910;
	public static final int referred__my_referrals = 2131364911;
	public static final int referred__name = 2131364912;
	public static final int referred__name_wrap = 2131364913;
	public static final int referred__ok = 2131364914;
	public static final int referred__pending1_list = 2131364915;
	public static final int referred__pending2_list = 2131364916;
	public static final int referred__pending_label = 2131364917;
	public static final int referred__phone = 2131364918;
	public static final int referred__phone_wrap = 2131364919;
	public static final int referred__privacy = 2131364920;
	public static final int referred__progress = 2131364921;
	public static final int referred__refer_friend = 2131364922;
	public static final int referred__splash_ok = 2131364923;
	public static final int referred__status = 2131364924;
	public static final int referred__status_accent = 2131364925;
	public static final int referred__status_icon = 2131364926;
	public static final int referred__success_label = 2131364927;
	public static final int referred__success_list = 2131364928;
	public static final int referred__terms = 2131364929;
	public static final int referred__text = 2131364930;
	public static final int referred__title = 2131364931;
	public static final int remove_device = 2131364939;
	/**
	 * The seven renglon_ fields are consecutive, 2131364941 to 2131364947.
	 */
	public static final int renglon_alias = 2131364941;
	public static final int renglon_avatar = 2131364942;
	public static final int renglon_email = 2131364943;
	public static final int renglon_nacimiento = 2131364944;
	public static final int renglon_nip = 2131364945;
	public static final int renglon_titular = 2131364946;
	public static final int renglon_wallpaper = 2131364947;
	public static final int resendInfoButton = 2131364949;
	public static final int restart = 2131364951;
	public static final int restaurant_rating = 2131364952;
	public static final int reverse = 2131364963;
	public static final int reverseSawtooth = 2131364964;
	public static final int right = 2131364968;
	public static final int rightToLeft = 2131364969;
	public static final int right_icon = 2131364970;
	public static final int right_side = 2131364971;
	public static final int rl_nip_content = 2131364977;
	public static final int rounded = 2131364983;
	public static final int row_index_key = 2131364994;
	public static final int rvp_fragment_container = 2131365033;
	public static final int satellite = 2131365035;
	public static final int saturday = 2131365036;
	public static final int save_non_transition_alpha = 2131365038;
	public static final int save_overlay_view = 2131365039;
	public static final int sawtooth = 2131365040;
	public static final int scale = 2131365041;
	public static final int schedule_info_txt = 2131365048;
	public static final int schedule_next = 2131365049;
	public static final int screen = 2131365054;
	public static final int scroll = 2131365055;
	public static final int scrollIndicatorDown = 2131365056;
	public static final int scrollIndicatorUp = 2131365057;
	public static final int scrollView = 2131365058;
	public static final int scrollView1 = 2131365059;
	public static final int scrollable = 2131365067;
	public static final int sd__category_logo = 2131365069;
	public static final int searchTextView = 2131365076;
	public static final int search_badge = 2131365077;
	public static final int search_bar = 2131365078;
	public static final int search_button = 2131365079;
	public static final int search_close_btn = 2131365080;
	public static final int search_edit_frame = 2131365081;
	public static final int search_go_btn = 2131365082;
	public static final int search_layout = 2131365083;
	public static final int search_mag_icon = 2131365084;
	public static final int search_plate = 2131365085;
	public static final int search_src_text = 2131365086;
	public static final int search_top_bar = 2131365087;
	public static final int search_view = 2131365088;
	public static final int search_voice_btn = 2131365089;
	public static final int second_text_block = 2131365090;
	/**
	 * sin (2131365190) is declared before security__recycleView_device (2131365097) although its
	 * value is larger.
	 */
	public static final int sin = 2131365190;
	/**
	 * security__recycleView_device (2131365097) and seguridad__recycleView_device (2131365141) are
	 * different values. The latter is declared after select_dialog_listview (2131365142) although
	 * its value is one lower.
	 */
	public static final int security__recycleView_device = 2131365097;
	public static final int security__verification_nip = 2131365098;
	public static final int security_desloguear_Home = 2131365099;
	public static final int security_desloguear_exit = 2131365100;
	public static final int security_exit_sign_out = 2131365101;
	public static final int security_icon_cancel = 2131365102;
	public static final int security_icon_change_Password = 2131365103;
	public static final int security_icon_device = 2131365104;
	public static final int security_icon_sign_out = 2131365105;
	public static final int security_image_icon_delete = 2131365106;
	public static final int security_nip_Tv = 2131365108;
	public static final int security_txt_change_Password = 2131365110;
	public static final int security_txt_change_Password_general = 2131365111;
	public static final int security_txt_close_remote = 2131365112;
	public static final int security_txt_close_sesions = 2131365113;
	public static final int security_txt_connect = 2131365114;
	public static final int security_txt_date = 2131365115;
	public static final int security_txt_info_device = 2131365116;
	public static final int security_txt_name_device = 2131365117;
	public static final int security_txt_no_device = 2131365118;
	public static final int security_txt_sign_out = 2131365119;
	public static final int security_txt_sign_out_general = 2131365120;
	public static final int seekbar = 2131365124;
	public static final int seekbar_value = 2131365125;
	public static final int select_dialog_listview = 2131365142;
	public static final int seguridad__recycleView_device = 2131365141;
	public static final int selected = 2131365145;
	public static final int selection_type = 2131365147;
	public static final int selectradiogroup = 2131365150;
	public static final int send_code = 2131365152;
	public static final int sesion_expiro = 2131365154;
	public static final int sharedValueSet = 2131365158;
	public static final int sharedValueUnset = 2131365159;
	public static final int shortcut = 2131365179;
	public static final int showCustom = 2131365180;
	public static final int showHome = 2131365181;
	public static final int showTitle = 2131365182;
	public static final int single = 2131365191;
	public static final int skipped = 2131365194;
	public static final int slash = 2131365195;
	public static final int slide = 2131365196;
	public static final int small = 2131365203;
	public static final int snackbar_action = 2131365204;
	public static final int snackbar_text = 2131365205;
	public static final int snap = 2131365206;
	public static final int software = 2131365208;
	public static final int south = 2131365281;
	public static final int spacer = 2131365287;
	public static final int special_effects_controller_view_tag = 2131365290;
	public static final int spinner = 2131365292;
	public static final int spline = 2131365293;
	public static final int split_action_bar = 2131365294;
	public static final int spread = 2131365295;
	public static final int spread_inside = 2131365296;
	public static final int spring = 2131365297;
	public static final int square = 2131365298;
	public static final int src_atop = 2131365299;
	public static final int src_in = 2131365300;
	public static final int src_over = 2131365301;
	public static final int ss_submitAuthenticationButton = 2131365302;
	public static final int standard = 2131365309;
	public static final int start = 2131365310;
	public static final int startHorizontal = 2131365311;
	public static final int startToEnd = 2131365312;
	public static final int startVertical = 2131365313;
	public static final int staticLayout = 2131365319;
	public static final int staticPostLayout = 2131365320;
	public static final int status_bar_latest_event_content = 2131365322;
	public static final int stepper_custom_view = 2131365325;
	public static final int stepper_line = 2131365326;
	public static final int stepper_margin_bottom = 2131365327;
	public static final int stepper_point_background = 2131365328;
	public static final int stepper_point_frame = 2131365329;
	public static final int stepper_right_layout = 2131365330;
	public static final int stepper_title = 2131365331;
	public static final int stop = 2131365333;
	public static final int stretch = 2131365334;
	public static final int sub_calificacion = 2131365337;
	public static final int sub_canales = 2131365338;
	public static final int sub_eliminar = 2131365339;
	public static final int sub_monedero = 2131365340;
	public static final int submenuarrow = 2131365342;
	public static final int submitAuthenticationButton = 2131365343;
	public static final int submit_area = 2131365344;
	public static final int subtitle = 2131365345;
	public static final int suggestion_icon = 2131365365;
	public static final int suggestion_list = 2131365366;
	public static final int suggestion_text = 2131365367;
	public static final int sunday = 2131365368;
	public static final int swipeContainer = 2131365377;
	public static final int swipeRefreshLayout = 2131365378;
	public static final int switchWidget = 2131365380;
	public static final int tabMode = 2131365385;
	public static final int tab_title = 2131365386;
	public static final int tablaFondos = 2131365387;
	public static final int tabs = 2131365391;
	/**
	 * The tag_ fields are consecutive, 2131365392 through 2131365404.
	 */
	public static final int tag_accessibility_actions = 2131365392;
	public static final int tag_accessibility_clickable_spans = 2131365393;
	public static final int tag_accessibility_heading = 2131365394;
	public static final int tag_accessibility_pane_title = 2131365395;
	public static final int tag_on_apply_window_listener = 2131365396;
	public static final int tag_on_receive_content_listener = 2131365397;
	public static final int tag_on_receive_content_mime_types = 2131365398;
	public static final int tag_screen_reader_focusable = 2131365399;
	public static final int tag_state_description = 2131365400;
	public static final int tag_transition_group = 2131365401;
	public static final int tag_unhandled_key_event_manager = 2131365402;
	public static final int tag_unhandled_key_listeners = 2131365403;
	public static final int tag_window_insets_animation_callback = 2131365404;
	public static final int terrain = 2131365419;
	public static final int test_checkbox_android_button_tint = 2131365422;
	public static final int test_checkbox_app_button_tint = 2131365423;
	public static final int test_radiobutton_android_button_tint = 2131365424;
	public static final int test_radiobutton_app_button_tint = 2131365425;
	public static final int text = 2131365430;
	public static final int text2 = 2131365431;
	public static final int textSpacerNoButtons = 2131365436;
	public static final int textSpacerNoTitle = 2131365437;
	/**
	 * The numbered textView fields follow lexical order with gaps: textView1 is 2131365442,
	 * textView10 is 2131365443, textView13 is 2131365446 and textView2 is 2131365452. Neither the
	 * suffix nor the value can be used to step from one to the next.
	 */
	public static final int textView1 = 2131365442;
	public static final int textView10 = 2131365443;
	public static final int textView13 = 2131365446;
	public static final int textView2 = 2131365452;
	public static final int textView3 = 2131365463;
	public static final int textView5 = 2131365468;
	public static final int textView6 = 2131365469;
	public static final int textView9 = 2131365472;
	public static final int text_input_end_icon = 2131365478;
	public static final int text_input_error_icon = 2131365479;
	public static final int text_input_start_icon = 2131365480;
	public static final int textbody = 2131365482;
	public static final int textinput_counter = 2131365483;
	public static final int textinput_error = 2131365484;
	public static final int textinput_helper_text = 2131365485;

	public static final int textinput_placeholder = 2131365486;
	public static final int textinput_prefix_text = 2131365487;
	public static final int textinput_suffix_text = 2131365488;
	public static final int texto = 2131365489;
	public static final int texto_alias = 2131365492;
	/**
	 * The texto_aux_ fields come in adjacent short and long pairs, each long name one above its
	 * short partner. For example, texto_aux_cal is 2131365495 and texto_aux_calificacion is
	 * 2131365496.
	 */
	public static final int texto_aux_cal = 2131365495;
	public static final int texto_aux_calificacion = 2131365496;
	public static final int texto_aux_can = 2131365497;
	public static final int texto_aux_canales = 2131365498;
	public static final int texto_aux_el = 2131365499;
	public static final int texto_aux_eliminar = 2131365500;
	public static final int texto_aux_mon = 2131365501;
	public static final int texto_aux_monedero = 2131365502;
	public static final int texto_avatar = 2131365503;
	public static final int texto_c_1 = 2131365504;
	public static final int texto_c_2 = 2131365505;
	public static final int texto_email = 2131365510;
	public static final int texto_general_1 = 2131365512;
	public static final int texto_general_2 = 2131365513;
	public static final int texto_ley_clas = 2131365516;
	public static final int texto_ley_eliminar = 2131365517;
	public static final int texto_nacimiento = 2131365521;
	public static final int texto_nip = 2131365522;
	public static final int texto_titular = 2131365524;
	public static final int texto_usr_clas = 2131365526;
	public static final int texto_usr_eliminar = 2131365527;
	public static final int texto_usr_mont = 2131365528;
	public static final int texto_usr_montos = 2131365529;
	public static final int texto_usr_selcan = 2131365530;
	public static final int texto_usr_selcanal = 2131365531;
	public static final int texto_usuario_edit = 2131365532;
	public static final int texto_wallpaper = 2131365533;
	public static final int thursday = 2131365543;
	public static final int time = 2131365548;
	public static final int title = 2131365551;
	public static final int titleDividerNoCustom = 2131365552;
	public static final int title_template = 2131365557;
	public static final int title_view = 2131365558;
	public static final int titulo_detalle = 2131365565;
	public static final int titulo_fondo = 2131365567;
	public static final int toolbar = 2131365577;
	public static final int toolbarButton = 2131365578;
	public static final int toolbar_container = 2131365579;
	public static final int top = 2131365583;
	public static final int topPanel = 2131365585;
	public static final int totalplay_content_email = 2131365593;
	public static final int totalplay_content_phone = 2131365594;
	public static final int touch_outside = 2131365596;
	public static final int transition_current_scene = 2131365664;
	public static final int transition_layout_save = 2131365665;
	public static final int transition_position = 2131365666;
	public static final int transition_scene_layoutid_cache = 2131365667;
	public static final int transition_transform = 2131365669;
	public static final int transparent_view = 2131365671;
	public static final int triangle = 2131365672;
	public static final int tuesday = 2131365684;
	public static final int tvContactName = 2131365686;
	public static final int tvNoContacts = 2131365687;
	public static final int tvNumber = 2131365688;
	public static final int tvSelect = 2131365689;
	public static final int tvSelectAll = 2131365690;
	public static final int tv_category_name = 2131365707;
	public static final int tv_order_product_name = 2131365751;
	public static final int tv_price_before_offer = 2131365758;
	public static final int tv_promo_tag = 2131365764;
	public static final int tv_restaurant_price = 2131365773;
	public static final int tv_restaurant_raiting = 2131365774;
	public static final int tv_subtitle_error = 2131365790;
	public static final int tv_title_error = 2131365797;
	public static final int txtRespuesta = 2131365839;
	public static final int txtTitle = 2131365845;
	public static final int txt_all = 2131365860;
	public static final int txt_biometric_type = 2131365866;
	public static final int txt_change_method = 2131365874;
	public static final int txt_change_profile = 2131365875;
	public static final int txt_close_session = 2131365877;
	public static final int txt_doc = 2131365903;
	public static final int txt_edit_profile = 2131365906;
	public static final int txt_first = 2131365909;
	public static final int txt_header = 2131365913;
	public static final int txt_left_biometric = 2131365921;
	public static final int txt_moral_content = 2131365931;
	public static final int txt_moral_header = 2131365932;
	public static final int txt_msg_biometric = 2131365936;
	public static final int txt_notifications = 2131365945;
	public static final int txt_physical_content = 2131365958;
	public static final int txt_physical_header = 2131365959;
	public static final int txt_portabilidad_example = 2131365961;
	public static final int txt_right_biometric = 2131365965;
	public static final int txt_second = 2131365967;
	public static final int txt_second_body = 2131365968;
	public static final int txt_second_header = 2131365969;
	public static final int txt_shopping = 2131365970;
	public static final int txt_title = 2131365981;
	public static final int txt_title_biometric = 2131365982;
	public static final int txt_title_header = 2131365983;
	public static final int txt_version = 2131365989;
	public static final int typeCreditCardNumber = 2131365992;
	public static final int typePassword = 2131365993;
	public static final int typeText = 2131365994;
	public static final int unchecked = 2131365999;
	public static final int uniform = 2131366000;
	public static final int unlabeled = 2131366001;
	public static final int up = 2131366002;
	public static final int upsell__RecycleView_physical = 2131366013;
	public static final int useLogo = 2131366055;
	public static final int vRoundLetterView = 2131366067;
	public static final int ventanita_img = 2131366072;
	public static final int vertical = 2131366074;
	public static final int vertical_only = 2131366076;
	public static final int video_view_surface_stub = 2131366088;
	public static final int view = 2131366089;
	public static final int view3 = 2131366096;
	public static final int view_item = 2131366108;
	public static final int view_offset_helper = 2131366109;
	public static final int view_transition = 2131366113;
	public static final int view_tree_lifecycle_owner = 2131366114;
	public static final int view_tree_saved_state_registry_owner = 2131366116;
	public static final int view_tree_view_model_store_owner = 2131366117;
	public static final int viewpager = 2131366118;
	public static final int visible = 2131366119;
	public static final int visible_removing_fragment_view_tag = 2131366120;
	public static final int vista_general_lay = 2131366132;
	public static final int warningIndicator = 2131366149;
	public static final int webviewUi = 2131366152;
	public static final int wednesday = 2131366154;
	public static final int week = 2131366155;
	public static final int west = 2131366156;
	public static final int whiteListCheckboxHolder = 2131366160;
	public static final int whyInfoDecTextview = 2131366161;
	public static final int whyInfoLableTextview = 2131366162;
	public static final int wide = 2131366164;
	/**
	 * The wifi__ fields run from 2131366167 to 2131366171. The next group starts at 2131366190 and
	 * skips from __check_phone (2131366191) to __next (2131366200), so adding 1 does not walk
	 * through it.
	 */
	public static final int wifi__info = 2131366167;
	public static final int wifi__price_txt = 2131366168;
	public static final int wifi__txt = 2131366169;
	public static final int wifi__txt_error_code = 2131366170;
	public static final int wifi__verification_code = 2131366171;
	public static final int wifi_totalplay__check_email = 2131366190;
	public static final int wifi_totalplay__check_phone = 2131366191;
	public static final int wifi_totalplay__next = 2131366200;
	public static final int wifi_totalplay__other = 2131366201;
	public static final int wifi_totalplay__rll_email = 2131366203;
	public static final int wifi_totalplay__rll_phone = 2131366204;
	public static final int wifi_totalplay__sms = 2131366205;
	public static final int withText = 2131366209;
	public static final int withinBounds = 2131366210;
	public static final int wrap = 2131366211;
	public static final int wrap_content = 2131366212;
	public static final int wrap_content_constrained = 2131366213;
	public static final int x_left = 2131366221;
	public static final int x_right = 2131366222;
	/**
	 * zero_corner_chip is 2131366230, which leaves 16117417 before Integer.MAX_VALUE (2147483647).
	 * Any arithmetic that adds offsets to values of this size overflows int once the sum passes
	 * that limit.
	 */
	public static final int zero_corner_chip = 2131366230;
}
