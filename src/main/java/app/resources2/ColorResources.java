/*
 * Binds a fixed set of names to distinct int identifiers through public static final fields, with
 * no methods and no other state. Every value is positive, lies from 2131099652 to 2131100575, and
 * rises in the same order as the field declarations, which follow the character order of the
 * names. Most fields get their value in the declaration, so they are compile-time constants that
 * other classes copy into their own compiled code. Seven fields are declared blank and are set in
 * the static block at the end, so every read of them goes through this class and first runs its
 * initialization.
 */
package app.resources2;

/**
 * Holds only static data, so callers read the fields through the class name. The class is final,
 * so no subclass can add or hide fields. Values are unique across the whole table: since they rise
 * strictly with declaration order, no two names share a number. Code can therefore treat equal
 * ints as the same entry and unequal ints as different entries.
 */
public final class ColorResources {
    /**
     * The first run holds 25 names with consecutive values, from 2131099652 here to 2131099676 on
     * the abc_tint_switch_track line. Each line adds exactly 1 to the one above, so an entry
     * inserted inside this run would need to renumber every entry after it. Changing any value
     * here only reaches callers that are compiled again, because these initialized fields are
     * constants whose values are copied into the callers.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
    public static final int abc_background_cache_hint_selector_material_light = 2131099653;
    public static final int abc_btn_colored_borderless_text_material = 2131099654;
    public static final int abc_btn_colored_text_material = 2131099655;
    public static final int abc_color_highlight_material = 2131099656;
    public static final int abc_decor_view_status_guard = 2131099657;
    public static final int abc_decor_view_status_guard_light = 2131099658;
    public static final int abc_hint_foreground_material_dark = 2131099659;
    public static final int abc_hint_foreground_material_light = 2131099660;
    public static final int abc_primary_text_disable_only_material_dark = 2131099661;
    public static final int abc_primary_text_disable_only_material_light = 2131099662;
    public static final int abc_primary_text_material_dark = 2131099663;
    public static final int abc_primary_text_material_light = 2131099664;
    /**
     * The bare name sorts before its suffixed forms because a name that is a prefix of another
     * comes first in character order. So abc_search_url_text gets 2131099665, and the _normal,
     * _pressed and _selected forms follow at 2131099666, 2131099667 and 2131099668.
     */
    public static final int abc_search_url_text = 2131099665;
    public static final int abc_search_url_text_normal = 2131099666;
    public static final int abc_search_url_text_pressed = 2131099667;
    public static final int abc_search_url_text_selected = 2131099668;
    public static final int abc_secondary_text_material_dark = 2131099669;
    public static final int abc_secondary_text_material_light = 2131099670;
    public static final int abc_tint_btn_checkable = 2131099671;
    public static final int abc_tint_default = 2131099672;
    public static final int abc_tint_edittext = 2131099673;
    public static final int abc_tint_seek_thumb = 2131099674;
    public static final int abc_tint_spinner = 2131099675;
    public static final int abc_tint_switch_track = 2131099676;
    /**
     * Paired names that differ only in a trailing _dark or _light sit next to each other, and the
     * _dark form comes first because 'd' sorts before 'l'. Here accent_material_dark is 2131099677
     * and accent_material_light is 2131099678, so the two members of a pair always differ by
     * exactly 1.
     */
    public static final int accent_material_dark = 2131099677;
    public static final int accent_material_light = 2131099678;
    public static final int androidx_core_ripple_material_light = 2131099679;
    public static final int androidx_core_secondary_text_default_material_light = 2131099680;
    public static final int antion_bar_bg = 2131099681;
    public static final int anubis = 2131099682;
    public static final int anytime = 2131099683;
    /**
     * Ordering goes by character code, not by word. azul_reproductor comes before azulandroid
     * because '_' (code 95) sorts below 'a' (code 97). azureColorAccent follows azulguia because
     * 'r' sorts above 'l'. The three azure names then take 2131099687, 2131099688 and 2131099689.
     */
    public static final int azul_reproductor = 2131099684;
    public static final int azulandroid = 2131099685;
    public static final int azulguia = 2131099686;
    public static final int azureColorAccent = 2131099687;
    public static final int azureColorPrimary = 2131099688;
    public static final int azureColorPrimaryDark = 2131099689;
    public static final int background_floating_material_dark = 2131099690;
    public static final int background_floating_material_light = 2131099691;
    public static final int background_fragmentdialog = 2131099692;
    public static final int background_grey = 2131099693;
    public static final int background_material_dark = 2131099694;
    public static final int background_material_light = 2131099695;
    /**
     * The numbering has gaps. battleship_grey is 2131099696 and the next field, bg_fingerprint, is
     * 2131099700, so no field here holds 2131099697, 2131099698 or 2131099699. A lookup keyed by
     * one of those numbers finds no name in this class.
     */
    public static final int battleship_grey = 2131099696;
    public static final int bg_fingerprint = 2131099700;
    public static final int biometric_error_color = 2131099701;
    public static final int black = 2131099702;
    /**
     * Another gap follows this field: black_50 is 2131099703 and blanco_30 is 2131099707, so no
     * field holds the three values between them. Digits in names such as _30, _50 and _90 are part
     * of the name only, and nothing in this class derives the int from them.
     */
    public static final int black_50 = 2131099703;
    public static final int blanco_30 = 2131099707;
    public static final int blanco_50 = 2131099708;
    public static final int blanco_90 = 2131099709;
    /**
     * blue is 2131099710 and blue_fragment_dialog is 2131099717, so the six values 2131099711
     * through 2131099716 belong to no field here. The four blue_ names after it are consecutive up
     * to 2131099720.
     */
    public static final int blue = 2131099710;
    public static final int blue_fragment_dialog = 2131099717;
    public static final int blue_light = 2131099718;
    public static final int blue_player = 2131099719;
    public static final int blue_text = 2131099720;
    public static final int border_color = 2131099721;
    public static final int bright_foreground_disabled_material_dark = 2131099722;
    public static final int bright_foreground_disabled_material_light = 2131099723;
    public static final int bright_foreground_inverse_material_dark = 2131099724;
    public static final int bright_foreground_inverse_material_light = 2131099725;
    public static final int bright_foreground_material_dark = 2131099726;
    public static final int bright_foreground_material_light = 2131099727;
    public static final int browser_actions_bg_grey = 2131099728;
    public static final int browser_actions_divider_color = 2131099729;
    public static final int browser_actions_text_color = 2131099730;
    public static final int browser_actions_title_color = 2131099731;
    /**
     * btn_blue is 2131099732 and button_material_dark is 2131099734, so 2131099733 has no field.
     * The dark and light button names then keep the usual pattern in which the light value is the
     * dark value plus 1.
     */
    public static final int btn_blue = 2131099732;
    public static final int button_material_dark = 2131099734;
    public static final int button_material_light = 2131099735;
    public static final int c_background_customdialog = 2131099736;
    public static final int cardview_dark_background = 2131099741;
    public static final int cardview_light_background = 2131099742;
    public static final int cardview_shadow_end_color = 2131099743;
    public static final int cardview_shadow_start_color = 2131099744;
    public static final int checkbox_themeable_attribute_color = 2131099745;
    /**
     * Upper-case letters sort inside the name by their character codes, and a shorter prefix sorts
     * first. colorPrimary (2131099749) therefore comes before colorPrimaryDark (2131099750). The
     * six color names form one consecutive run from 2131099746 to 2131099751.
     */
    public static final int colorAccent = 2131099746;
    public static final int colorBlack = 2131099747;
    public static final int colorDate = 2131099748;
    public static final int colorPrimary = 2131099749;
    public static final int colorPrimaryDark = 2131099750;
    public static final int colorWhite = 2131099751;
    /**
     * This run starts after a gap: colorWhite is 2131099751 and this field is 2131099765, so the
     * 13 values 2131099752 through 2131099764 have no field. The eleven common_google_signin names
     * then run without a break to 2131099775.
     */
    public static final int common_google_signin_btn_text_dark = 2131099765;
    public static final int common_google_signin_btn_text_dark_default = 2131099766;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099767;
    public static final int common_google_signin_btn_text_dark_focused = 2131099768;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099769;
    public static final int common_google_signin_btn_text_light = 2131099770;
    public static final int common_google_signin_btn_text_light_default = 2131099771;
    public static final int common_google_signin_btn_text_light_disabled = 2131099772;
    public static final int common_google_signin_btn_text_light_focused = 2131099773;
    public static final int common_google_signin_btn_text_light_pressed = 2131099774;
    public static final int common_google_signin_btn_tint = 2131099775;
    /**
     * Declared blank, so the compiler does not treat it as a constant. Its value, 2131099778,
     * comes from the static block below, and it still fits the rising order between 2131099775
     * above and 2131099779 below. Because it is not a constant expression, it cannot appear as a
     * case label in a switch, while the initialized neighbours such as dark_bg_0 can.
     */
    public static final int dark;
    /**
     * The four dark_bg names take consecutive values, 2131099779 to 2131099782. Their numeric
     * suffixes sort correctly only while they stay single digits. A name such as dark_bg_10 would
     * sort between dark_bg_1 and dark_bg_2.
     */
    public static final int dark_bg_0 = 2131099779;
    public static final int dark_bg_1 = 2131099780;
    public static final int dark_bg_2 = 2131099781;
    public static final int dark_bg_3 = 2131099782;
    /**
     * Blank like dark above; the static block sets it to 2131099784. That number sits between
     * dark_bg_3 (2131099782) and dark_primary (2131099785), so 2131099783 is held by no field.
     * Code in other classes that reads this field triggers this class's initialization if it has
     * not yet run.
     */
    public static final int dark_gray;
    public static final int dark_primary = 2131099785;
    public static final int dark_secondary = 2131099786;
    /**
     * The largest gap in the early range ends here: dark_secondary is 2131099786 and this field is
     * 2131099826, so the 39 values from 2131099787 through 2131099825 have no field. From here the
     * design names run without a break to 2131099863 on the design_snackbar line.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099826;
    public static final int design_box_stroke_color = 2131099827;
    public static final int design_dark_default_color_background = 2131099828;
    public static final int design_dark_default_color_error = 2131099829;
    public static final int design_dark_default_color_on_background = 2131099830;
    public static final int design_dark_default_color_on_error = 2131099831;
    public static final int design_dark_default_color_on_primary = 2131099832;
    public static final int design_dark_default_color_on_secondary = 2131099833;
    public static final int design_dark_default_color_on_surface = 2131099834;
    public static final int design_dark_default_color_primary = 2131099835;
    public static final int design_dark_default_color_primary_dark = 2131099836;
    public static final int design_dark_default_color_primary_variant = 2131099837;
    public static final int design_dark_default_color_secondary = 2131099838;
    public static final int design_dark_default_color_secondary_variant = 2131099839;
    public static final int design_dark_default_color_surface = 2131099840;
    /**
     * The default-color names repeat the dark ones above without the _dark_ part, in the same
     * order. design_dark_default_color_background is 2131099828 and
     * design_default_color_background is 2131099841, so each matching pair here is 13 apart.
     */
    public static final int design_default_color_background = 2131099841;
    public static final int design_default_color_error = 2131099842;
    public static final int design_default_color_on_background = 2131099843;
    public static final int design_default_color_on_error = 2131099844;
    public static final int design_default_color_on_primary = 2131099845;
    public static final int design_default_color_on_secondary = 2131099846;
    public static final int design_default_color_on_surface = 2131099847;
    public static final int design_default_color_primary = 2131099848;
    public static final int design_default_color_primary_dark = 2131099849;
    public static final int design_default_color_primary_variant = 2131099850;
    public static final int design_default_color_secondary = 2131099851;
    public static final int design_default_color_secondary_variant = 2131099852;
    public static final int design_default_color_surface = 2131099853;
    public static final int design_error = 2131099854;
    public static final int design_fab_shadow_end_color = 2131099855;
    public static final int design_fab_shadow_mid_color = 2131099856;
    public static final int design_fab_shadow_start_color = 2131099857;
    public static final int design_fab_stroke_end_inner_color = 2131099858;
    public static final int design_fab_stroke_end_outer_color = 2131099859;
    public static final int design_fab_stroke_top_inner_color = 2131099860;
    public static final int design_fab_stroke_top_outer_color = 2131099861;
    public static final int design_icon_tint = 2131099862;
    public static final int design_snackbar_background_color = 2131099863;
    public static final int dialog_cancel_btn = 2131099864;
    public static final int dialog_description = 2131099865;
    public static final int dialog_status = 2131099866;
    public static final int dialog_subtitle = 2131099867;
    public static final int dialog_title = 2131099868;
    public static final int dim_foreground_disabled_material_dark = 2131099869;
    public static final int dim_foreground_disabled_material_light = 2131099870;
    public static final int dim_foreground_material_dark = 2131099871;
    public static final int dim_foreground_material_light = 2131099872;
    public static final int edit_text_border_selected = 2131099873;
    public static final int edit_text_border_unselected = 2131099874;
    public static final int edit_text_default_color = 2131099875;
    public static final int error_color_material_dark = 2131099876;
    public static final int error_color_material_light = 2131099877;
    /**
     * exomedia_default_controls_button_disabled is 2131099886, eight values past
     * error_color_material_light (2131099877). The five exomedia names then run consecutively to
     * 2131099890, after which 21 values up to 2131099911 have no field before
     * foreground_material_dark at 2131099912.
     */
    public static final int exomedia_default_controls_button_disabled = 2131099886;
    public static final int exomedia_default_controls_button_normal = 2131099887;
    public static final int exomedia_default_controls_button_pressed = 2131099888;
    public static final int exomedia_default_controls_button_selector = 2131099889;
    public static final int exomedia_default_controls_leanback_button_selector = 2131099890;
    public static final int foreground_material_dark = 2131099912;
    public static final int foreground_material_light = 2131099913;
    /**
     * gray100, gray200 and gray300 hold three consecutive values, 2131099930, 2131099931 and
     * 2131099932, but only gray200 is a constant. gray100 and gray300 are blank and get their
     * values in the static block. A switch can therefore use gray200 as a case label but not the
     * other two. Callers compiled against gray200 also keep its old value after a change here
     * until they are compiled again.
     */
    public static final int gray100;
    public static final int gray200 = 2131099931;
    public static final int gray300;
    /**
     * grey is 2131099942, ten above gray300, and gris_69 is 2131099944, so 2131099943 has no
     * field. gray sorts before grey because 'a' sorts before 'e'.
     */
    public static final int grey = 2131099942;
    public static final int gris_69 = 2131099944;
    public static final int gris_a7 = 2131099945;
    public static final int guide_tabs_text_color = 2131099946;
    public static final int highlight_01 = 2131099947;
    public static final int highlight_03 = 2131099948;
    public static final int highlighted_text_material_dark = 2131099949;
    public static final int highlighted_text_material_light = 2131099950;
    public static final int home_bottom_gray = 2131099951;
    public static final int homesecure_off = 2131099952;
    public static final int letra_general = 2131099954;
    /**
     * The name lightGrey comes before light_bg_0 because the capital 'G' (code 71) sorts below '_'
     * (code 95). It holds 2131099956, one value past letra_general at 2131099954, so 2131099955
     * has no field.
     */
    public static final int lightGrey = 2131099956;
    public static final int light_bg_0 = 2131099957;
    public static final int light_bg_1 = 2131099958;
    public static final int light_bg_2 = 2131099959;
    public static final int light_bg_3 = 2131099960;
    /**
     * Blank, set to 2131099965 in the static block. light_bg_3 above is 2131099960, so the four
     * values 2131099961 through 2131099964 have no field. The next declared constant,
     * light_primary, continues at 2131099966.
     */
    public static final int light_gray;
    public static final int light_primary = 2131099966;
    public static final int light_secondary = 2131099967;
    public static final int list_separator = 2131099968;
    /**
     * The double underscore is part of the name as declared, and '_' sorts after letters, so this
     * pair sorts after list_separator. Its two values are consecutive, 2131099969 and 2131099970.
     */
    public static final int lonuevo__category_bg = 2131099969;
    public static final int lonuevo__category_textcolor = 2131099970;
    /**
     * The m3_ block starts at 2131099972, one past lonuevo__category_textcolor at 2131099970, so
     * 2131099971 has no field. From here the m3_ names run without any break through
     * m3_tonal_button_ripple_color_selector at 2131100289, 318 consecutive values in all.
     */
    public static final int m3_appbar_overlay_color = 2131099972;
    public static final int m3_assist_chip_icon_tint_color = 2131099973;
    public static final int m3_assist_chip_stroke_color = 2131099974;
    public static final int m3_button_background_color_selector = 2131099975;
    public static final int m3_button_foreground_color_selector = 2131099976;
    public static final int m3_button_outline_color_selector = 2131099977;
    public static final int m3_button_ripple_color = 2131099978;
    public static final int m3_button_ripple_color_selector = 2131099979;
    public static final int m3_calendar_item_disabled_text = 2131099980;
    public static final int m3_calendar_item_stroke_color = 2131099981;
    public static final int m3_card_foreground_color = 2131099982;
    public static final int m3_card_ripple_color = 2131099983;
    public static final int m3_card_stroke_color = 2131099984;
    public static final int m3_chip_assist_text_color = 2131099985;
    public static final int m3_chip_background_color = 2131099986;
    public static final int m3_chip_ripple_color = 2131099987;
    public static final int m3_chip_stroke_color = 2131099988;
    public static final int m3_chip_text_color = 2131099989;
    public static final int m3_dark_default_color_primary_text = 2131099990;
    public static final int m3_dark_default_color_secondary_text = 2131099991;
    public static final int m3_dark_highlighted_text = 2131099992;
    public static final int m3_dark_hint_foreground = 2131099993;
    public static final int m3_dark_primary_text_disable_only = 2131099994;
    public static final int m3_default_color_primary_text = 2131099995;
    public static final int m3_default_color_secondary_text = 2131099996;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131099997;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131099998;
    public static final int m3_dynamic_dark_highlighted_text = 2131099999;
    public static final int m3_dynamic_dark_hint_foreground = 2131100000;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100001;
    public static final int m3_dynamic_default_color_primary_text = 2131100002;
    public static final int m3_dynamic_default_color_secondary_text = 2131100003;
    public static final int m3_dynamic_highlighted_text = 2131100004;
    public static final int m3_dynamic_hint_foreground = 2131100005;
    public static final int m3_dynamic_primary_text_disable_only = 2131100006;
    public static final int m3_elevated_chip_background_color = 2131100007;
    public static final int m3_highlighted_text = 2131100008;
    public static final int m3_hint_foreground = 2131100009;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100010;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100011;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100012;
    public static final int m3_navigation_item_background_color = 2131100013;
    public static final int m3_navigation_item_icon_tint = 2131100014;
    public static final int m3_navigation_item_ripple_color = 2131100015;
    public static final int m3_navigation_item_text_color = 2131100016;
    public static final int m3_popupmenu_overlay_color = 2131100017;
    public static final int m3_primary_text_disable_only = 2131100018;
    public static final int m3_radiobutton_ripple_tint = 2131100019;
    /**
     * The palette names sort as text, not as numbers, so the 100 entry comes straight after 10 and
     * before 20. For example, m3_ref_palette_dynamic_neutral10 is 2131100022, neutral100 is
     * 2131100023 and neutral20 is 2131100024. Code that walks these by value gets the tone
     * suffixes in the order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99, not in rising
     * tone.
     */
    public static final int m3_ref_palette_black = 2131100020;
    /**
     * Every palette group has the same 13 suffixes, so each group takes 13 consecutive values. The
     * dynamic neutral group runs from 2131100021 to 2131100033, and the dynamic neutral_variant
     * group starts at 2131100034.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100021;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100022;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100023;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100024;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100025;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100026;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100027;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100028;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100029;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100030;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100031;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100032;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100033;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100034;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100035;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100036;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100037;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100038;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100039;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100040;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100041;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100042;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100043;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100044;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100045;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100046;
    public static final int m3_ref_palette_dynamic_primary0 = 2131100047;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100048;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100049;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100050;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100051;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100052;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100053;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100054;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100055;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100056;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100057;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100058;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100059;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100060;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100061;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100062;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100063;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100064;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100065;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100066;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100067;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100068;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100069;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100070;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100071;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100072;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100073;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100074;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100075;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100076;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100077;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100078;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100079;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100080;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100081;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100082;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100083;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100084;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100085;
    /**
     * The error palette has no dynamic twin among these names; it sits between the dynamic
     * tertiary group and the plain neutral group. Its 13 values run from 2131100086 (error0) to
     * 2131100098 (error99).
     */
    public static final int m3_ref_palette_error0 = 2131100086;
    public static final int m3_ref_palette_error10 = 2131100087;
    public static final int m3_ref_palette_error100 = 2131100088;
    public static final int m3_ref_palette_error20 = 2131100089;
    public static final int m3_ref_palette_error30 = 2131100090;
    public static final int m3_ref_palette_error40 = 2131100091;
    public static final int m3_ref_palette_error50 = 2131100092;
    public static final int m3_ref_palette_error60 = 2131100093;
    public static final int m3_ref_palette_error70 = 2131100094;
    public static final int m3_ref_palette_error80 = 2131100095;
    public static final int m3_ref_palette_error90 = 2131100096;
    public static final int m3_ref_palette_error95 = 2131100097;
    public static final int m3_ref_palette_error99 = 2131100098;
    public static final int m3_ref_palette_neutral0 = 2131100099;
    public static final int m3_ref_palette_neutral10 = 2131100100;
    public static final int m3_ref_palette_neutral100 = 2131100101;
    public static final int m3_ref_palette_neutral20 = 2131100102;
    public static final int m3_ref_palette_neutral30 = 2131100103;
    public static final int m3_ref_palette_neutral40 = 2131100104;
    public static final int m3_ref_palette_neutral50 = 2131100105;
    public static final int m3_ref_palette_neutral60 = 2131100106;
    public static final int m3_ref_palette_neutral70 = 2131100107;
    public static final int m3_ref_palette_neutral80 = 2131100108;
    public static final int m3_ref_palette_neutral90 = 2131100109;
    public static final int m3_ref_palette_neutral95 = 2131100110;
    public static final int m3_ref_palette_neutral99 = 2131100111;
    public static final int m3_ref_palette_neutral_variant0 = 2131100112;
    public static final int m3_ref_palette_neutral_variant10 = 2131100113;
    public static final int m3_ref_palette_neutral_variant100 = 2131100114;
    public static final int m3_ref_palette_neutral_variant20 = 2131100115;
    public static final int m3_ref_palette_neutral_variant30 = 2131100116;
    public static final int m3_ref_palette_neutral_variant40 = 2131100117;
    public static final int m3_ref_palette_neutral_variant50 = 2131100118;
    public static final int m3_ref_palette_neutral_variant60 = 2131100119;
    public static final int m3_ref_palette_neutral_variant70 = 2131100120;
    public static final int m3_ref_palette_neutral_variant80 = 2131100121;
    public static final int m3_ref_palette_neutral_variant90 = 2131100122;
    public static final int m3_ref_palette_neutral_variant95 = 2131100123;
    public static final int m3_ref_palette_neutral_variant99 = 2131100124;
    public static final int m3_ref_palette_primary0 = 2131100125;
    public static final int m3_ref_palette_primary10 = 2131100126;
    public static final int m3_ref_palette_primary100 = 2131100127;
    public static final int m3_ref_palette_primary20 = 2131100128;
    public static final int m3_ref_palette_primary30 = 2131100129;
    public static final int m3_ref_palette_primary40 = 2131100130;
    public static final int m3_ref_palette_primary50 = 2131100131;
    public static final int m3_ref_palette_primary60 = 2131100132;
    public static final int m3_ref_palette_primary70 = 2131100133;
    public static final int m3_ref_palette_primary80 = 2131100134;
    public static final int m3_ref_palette_primary90 = 2131100135;
    public static final int m3_ref_palette_primary95 = 2131100136;
    public static final int m3_ref_palette_primary99 = 2131100137;
    public static final int m3_ref_palette_secondary0 = 2131100138;
    public static final int m3_ref_palette_secondary10 = 2131100139;
    public static final int m3_ref_palette_secondary100 = 2131100140;
    public static final int m3_ref_palette_secondary20 = 2131100141;
    public static final int m3_ref_palette_secondary30 = 2131100142;
    public static final int m3_ref_palette_secondary40 = 2131100143;
    public static final int m3_ref_palette_secondary50 = 2131100144;
    public static final int m3_ref_palette_secondary60 = 2131100145;
    public static final int m3_ref_palette_secondary70 = 2131100146;
    public static final int m3_ref_palette_secondary80 = 2131100147;
    public static final int m3_ref_palette_secondary90 = 2131100148;
    public static final int m3_ref_palette_secondary95 = 2131100149;
    public static final int m3_ref_palette_secondary99 = 2131100150;
    public static final int m3_ref_palette_tertiary0 = 2131100151;
    public static final int m3_ref_palette_tertiary10 = 2131100152;
    public static final int m3_ref_palette_tertiary100 = 2131100153;
    public static final int m3_ref_palette_tertiary20 = 2131100154;
    public static final int m3_ref_palette_tertiary30 = 2131100155;
    public static final int m3_ref_palette_tertiary40 = 2131100156;
    public static final int m3_ref_palette_tertiary50 = 2131100157;
    public static final int m3_ref_palette_tertiary60 = 2131100158;
    public static final int m3_ref_palette_tertiary70 = 2131100159;
    public static final int m3_ref_palette_tertiary80 = 2131100160;
    public static final int m3_ref_palette_tertiary90 = 2131100161;
    public static final int m3_ref_palette_tertiary95 = 2131100162;
    public static final int m3_ref_palette_tertiary99 = 2131100163;
    /**
     * The run of palette names, from m3_ref_palette_black at 2131100020 to m3_ref_palette_white
     * here at 2131100164, covers 145 consecutive values. That is the two single entries plus
     * eleven groups of 13.
     */
    public static final int m3_ref_palette_white = 2131100164;
    public static final int m3_selection_control_button_tint = 2131100165;
    public static final int m3_selection_control_ripple_color_selector = 2131100166;
    public static final int m3_slider_active_track_color = 2131100167;
    public static final int m3_slider_halo_color = 2131100168;
    public static final int m3_slider_inactive_track_color = 2131100169;
    public static final int m3_slider_thumb_color = 2131100170;
    public static final int m3_switch_thumb_tint = 2131100171;
    public static final int m3_switch_track_tint = 2131100172;
    /**
     * The dark system-color group has 26 names, 2131100173 to 2131100198. It includes four error
     * names that the dynamic dark group below leaves out. So the dynamic dark group has only 22
     * names, 2131100199 to 2131100220. Code that maps a name in one group to the matching name in
     * the other cannot use a fixed offset between them.
     */
    public static final int m3_sys_color_dark_background = 2131100173;
    public static final int m3_sys_color_dark_error = 2131100174;
    public static final int m3_sys_color_dark_error_container = 2131100175;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100176;
    public static final int m3_sys_color_dark_inverse_primary = 2131100177;
    public static final int m3_sys_color_dark_inverse_surface = 2131100178;
    public static final int m3_sys_color_dark_on_background = 2131100179;
    public static final int m3_sys_color_dark_on_error = 2131100180;
    public static final int m3_sys_color_dark_on_error_container = 2131100181;
    public static final int m3_sys_color_dark_on_primary = 2131100182;
    public static final int m3_sys_color_dark_on_primary_container = 2131100183;
    public static final int m3_sys_color_dark_on_secondary = 2131100184;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100185;
    public static final int m3_sys_color_dark_on_surface = 2131100186;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100187;
    public static final int m3_sys_color_dark_on_tertiary = 2131100188;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100189;
    public static final int m3_sys_color_dark_outline = 2131100190;
    public static final int m3_sys_color_dark_primary = 2131100191;
    public static final int m3_sys_color_dark_primary_container = 2131100192;
    public static final int m3_sys_color_dark_secondary = 2131100193;
    public static final int m3_sys_color_dark_secondary_container = 2131100194;
    public static final int m3_sys_color_dark_surface = 2131100195;
    public static final int m3_sys_color_dark_surface_variant = 2131100196;
    public static final int m3_sys_color_dark_tertiary = 2131100197;
    public static final int m3_sys_color_dark_tertiary_container = 2131100198;
    public static final int m3_sys_color_dynamic_dark_background = 2131100199;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100200;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100201;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100202;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100203;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100204;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100205;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100206;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100207;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100208;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100209;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100210;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100211;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100212;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100213;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100214;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100215;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100216;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100217;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100218;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100219;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100220;
    /**
     * The dynamic light group mirrors the dynamic dark group name for name.
     * m3_sys_color_dynamic_dark_background is 2131100199 and m3_sys_color_dynamic_light_background
     * is 2131100221, a fixed difference of 22 for every matching pair in these two groups.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100221;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100222;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100223;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100224;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100225;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100226;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100227;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100228;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100229;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100230;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100231;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100232;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100233;
    public static final int m3_sys_color_dynamic_light_outline = 2131100234;
    public static final int m3_sys_color_dynamic_light_primary = 2131100235;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100236;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100237;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100238;
    public static final int m3_sys_color_dynamic_light_surface = 2131100239;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100240;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100241;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100242;
    /**
     * The light system-color group mirrors the dark one, error names included.
     * m3_sys_color_dark_background is 2131100173 and this field is 2131100243, so matching pairs
     * here differ by 70.
     */
    public static final int m3_sys_color_light_background = 2131100243;
    public static final int m3_sys_color_light_error = 2131100244;
    public static final int m3_sys_color_light_error_container = 2131100245;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100246;
    public static final int m3_sys_color_light_inverse_primary = 2131100247;
    public static final int m3_sys_color_light_inverse_surface = 2131100248;
    public static final int m3_sys_color_light_on_background = 2131100249;
    public static final int m3_sys_color_light_on_error = 2131100250;
    public static final int m3_sys_color_light_on_error_container = 2131100251;
    public static final int m3_sys_color_light_on_primary = 2131100252;
    public static final int m3_sys_color_light_on_primary_container = 2131100253;
    public static final int m3_sys_color_light_on_secondary = 2131100254;
    public static final int m3_sys_color_light_on_secondary_container = 2131100255;
    public static final int m3_sys_color_light_on_surface = 2131100256;
    public static final int m3_sys_color_light_on_surface_variant = 2131100257;
    public static final int m3_sys_color_light_on_tertiary = 2131100258;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100259;
    public static final int m3_sys_color_light_outline = 2131100260;
    public static final int m3_sys_color_light_primary = 2131100261;
    public static final int m3_sys_color_light_primary_container = 2131100262;
    public static final int m3_sys_color_light_secondary = 2131100263;
    public static final int m3_sys_color_light_secondary_container = 2131100264;
    public static final int m3_sys_color_light_surface = 2131100265;
    public static final int m3_sys_color_light_surface_variant = 2131100266;
    public static final int m3_sys_color_light_tertiary = 2131100267;
    public static final int m3_sys_color_light_tertiary_container = 2131100268;
    public static final int m3_tabs_icon_color = 2131100269;
    public static final int m3_tabs_ripple_color = 2131100270;
    public static final int m3_text_button_background_color_selector = 2131100271;
    public static final int m3_text_button_foreground_color_selector = 2131100272;
    public static final int m3_text_button_ripple_color_selector = 2131100273;
    public static final int m3_textfield_filled_background_color = 2131100274;
    public static final int m3_textfield_indicator_text_color = 2131100275;
    public static final int m3_textfield_input_text_color = 2131100276;
    public static final int m3_textfield_label_color = 2131100277;
    public static final int m3_textfield_stroke_color = 2131100278;
    public static final int m3_timepicker_button_background_color = 2131100279;
    public static final int m3_timepicker_button_ripple_color = 2131100280;
    public static final int m3_timepicker_button_text_color = 2131100281;
    public static final int m3_timepicker_clock_text_color = 2131100282;
    public static final int m3_timepicker_display_background_color = 2131100283;
    public static final int m3_timepicker_display_ripple_color = 2131100284;
    public static final int m3_timepicker_display_stroke_color = 2131100285;
    public static final int m3_timepicker_display_text_color = 2131100286;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100287;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100288;
    public static final int m3_tonal_button_ripple_color_selector = 2131100289;
    /**
     * The m3_ run ends at 2131100289, and 2131100290 has no field. The double underscore in this
     * name is part of it as declared.
     */
    public static final int mainmenu__textcolor = 2131100291;
    public static final int material_blue_500 = 2131100292;
    public static final int material_blue_grey_800 = 2131100293;
    public static final int material_blue_grey_900 = 2131100294;
    public static final int material_blue_grey_950 = 2131100295;
    public static final int material_cursor_color = 2131100296;
    public static final int material_deep_teal_200 = 2131100297;
    public static final int material_deep_teal_500 = 2131100298;
    public static final int material_divider_color = 2131100299;
    /**
     * The material_dynamic groups repeat the 13-suffix pattern of the palette above and sort the
     * same way, so the 100 entry follows the 10 entry. This neutral group holds 2131100300 to
     * 2131100312.
     */
    public static final int material_dynamic_neutral0 = 2131100300;
    public static final int material_dynamic_neutral10 = 2131100301;
    public static final int material_dynamic_neutral100 = 2131100302;
    public static final int material_dynamic_neutral20 = 2131100303;
    public static final int material_dynamic_neutral30 = 2131100304;
    public static final int material_dynamic_neutral40 = 2131100305;
    public static final int material_dynamic_neutral50 = 2131100306;
    public static final int material_dynamic_neutral60 = 2131100307;
    public static final int material_dynamic_neutral70 = 2131100308;
    public static final int material_dynamic_neutral80 = 2131100309;
    public static final int material_dynamic_neutral90 = 2131100310;
    public static final int material_dynamic_neutral95 = 2131100311;
    public static final int material_dynamic_neutral99 = 2131100312;
    public static final int material_dynamic_neutral_variant0 = 2131100313;
    public static final int material_dynamic_neutral_variant10 = 2131100314;
    public static final int material_dynamic_neutral_variant100 = 2131100315;
    public static final int material_dynamic_neutral_variant20 = 2131100316;
    public static final int material_dynamic_neutral_variant30 = 2131100317;
    public static final int material_dynamic_neutral_variant40 = 2131100318;
    public static final int material_dynamic_neutral_variant50 = 2131100319;
    public static final int material_dynamic_neutral_variant60 = 2131100320;
    public static final int material_dynamic_neutral_variant70 = 2131100321;
    public static final int material_dynamic_neutral_variant80 = 2131100322;
    public static final int material_dynamic_neutral_variant90 = 2131100323;
    public static final int material_dynamic_neutral_variant95 = 2131100324;
    public static final int material_dynamic_neutral_variant99 = 2131100325;
    public static final int material_dynamic_primary0 = 2131100326;
    public static final int material_dynamic_primary10 = 2131100327;
    public static final int material_dynamic_primary100 = 2131100328;
    public static final int material_dynamic_primary20 = 2131100329;
    public static final int material_dynamic_primary30 = 2131100330;
    public static final int material_dynamic_primary40 = 2131100331;
    public static final int material_dynamic_primary50 = 2131100332;
    public static final int material_dynamic_primary60 = 2131100333;
    public static final int material_dynamic_primary70 = 2131100334;
    public static final int material_dynamic_primary80 = 2131100335;
    public static final int material_dynamic_primary90 = 2131100336;
    public static final int material_dynamic_primary95 = 2131100337;
    public static final int material_dynamic_primary99 = 2131100338;
    public static final int material_dynamic_secondary0 = 2131100339;
    public static final int material_dynamic_secondary10 = 2131100340;
    public static final int material_dynamic_secondary100 = 2131100341;
    public static final int material_dynamic_secondary20 = 2131100342;
    public static final int material_dynamic_secondary30 = 2131100343;
    public static final int material_dynamic_secondary40 = 2131100344;
    public static final int material_dynamic_secondary50 = 2131100345;
    public static final int material_dynamic_secondary60 = 2131100346;
    public static final int material_dynamic_secondary70 = 2131100347;
    public static final int material_dynamic_secondary80 = 2131100348;
    public static final int material_dynamic_secondary90 = 2131100349;
    public static final int material_dynamic_secondary95 = 2131100350;
    public static final int material_dynamic_secondary99 = 2131100351;
    public static final int material_dynamic_tertiary0 = 2131100352;
    public static final int material_dynamic_tertiary10 = 2131100353;
    public static final int material_dynamic_tertiary100 = 2131100354;
    public static final int material_dynamic_tertiary20 = 2131100355;
    public static final int material_dynamic_tertiary30 = 2131100356;
    public static final int material_dynamic_tertiary40 = 2131100357;
    public static final int material_dynamic_tertiary50 = 2131100358;
    public static final int material_dynamic_tertiary60 = 2131100359;
    public static final int material_dynamic_tertiary70 = 2131100360;
    public static final int material_dynamic_tertiary80 = 2131100361;
    public static final int material_dynamic_tertiary90 = 2131100362;
    public static final int material_dynamic_tertiary95 = 2131100363;
    public static final int material_dynamic_tertiary99 = 2131100364;
    /**
     * Lexical order puts material_grey_50 after material_grey_400 and before material_grey_500,
     * because '4' sorts before '5' and 50 is a prefix of 500. The nine grey values are still
     * consecutive, 2131100365 to 2131100373.
     */
    public static final int material_grey_100 = 2131100365;
    public static final int material_grey_300 = 2131100366;
    public static final int material_grey_400 = 2131100367;
    public static final int material_grey_50 = 2131100368;
    public static final int material_grey_500 = 2131100369;
    public static final int material_grey_600 = 2131100370;
    public static final int material_grey_800 = 2131100371;
    public static final int material_grey_850 = 2131100372;
    public static final int material_grey_900 = 2131100373;
    public static final int material_harmonized_color_error = 2131100374;
    public static final int material_harmonized_color_error_container = 2131100375;
    public static final int material_harmonized_color_on_error = 2131100376;
    public static final int material_harmonized_color_on_error_container = 2131100377;
    public static final int material_on_background_disabled = 2131100378;
    public static final int material_on_background_emphasis_high_type = 2131100379;
    public static final int material_on_background_emphasis_medium = 2131100380;
    public static final int material_on_primary_disabled = 2131100381;
    public static final int material_on_primary_emphasis_high_type = 2131100382;
    public static final int material_on_primary_emphasis_medium = 2131100383;
    public static final int material_on_surface_disabled = 2131100384;
    public static final int material_on_surface_emphasis_high_type = 2131100385;
    public static final int material_on_surface_emphasis_medium = 2131100386;
    public static final int material_on_surface_stroke = 2131100387;
    public static final int material_red_500 = 2131100388;
    public static final int material_slider_active_tick_marks_color = 2131100389;
    public static final int material_slider_active_track_color = 2131100390;
    public static final int material_slider_halo_color = 2131100391;
    public static final int material_slider_inactive_tick_marks_color = 2131100392;
    public static final int material_slider_inactive_track_color = 2131100393;
    public static final int material_slider_thumb_color = 2131100394;
    public static final int material_timepicker_button_background = 2131100395;
    public static final int material_timepicker_button_stroke = 2131100396;
    public static final int material_timepicker_clock_text_color = 2131100397;
    public static final int material_timepicker_clockface = 2131100398;
    public static final int material_timepicker_modebutton_tint = 2131100399;
    public static final int mcv_text_date_dark = 2131100400;
    public static final int mcv_text_date_light = 2131100401;
    /**
     * The mtrl names form one consecutive run of 51 values, from 2131100402 here to 2131100452 on
     * the mtrl_textinput_hovered_box_stroke_color line. Adding a name inside this run would shift
     * every later value in it.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100402;
    public static final int mtrl_btn_ripple_color = 2131100403;
    public static final int mtrl_btn_stroke_color_selector = 2131100404;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100405;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100406;
    public static final int mtrl_btn_text_color_disabled = 2131100407;
    public static final int mtrl_btn_text_color_selector = 2131100408;
    public static final int mtrl_btn_transparent_bg_color = 2131100409;
    public static final int mtrl_calendar_item_stroke_color = 2131100410;
    public static final int mtrl_calendar_selected_range = 2131100411;
    public static final int mtrl_card_view_foreground = 2131100412;
    public static final int mtrl_card_view_ripple = 2131100413;
    public static final int mtrl_chip_background_color = 2131100414;
    public static final int mtrl_chip_close_icon_tint = 2131100415;
    public static final int mtrl_chip_surface_color = 2131100416;
    public static final int mtrl_chip_text_color = 2131100417;
    public static final int mtrl_choice_chip_background_color = 2131100418;
    public static final int mtrl_choice_chip_ripple_color = 2131100419;
    public static final int mtrl_choice_chip_text_color = 2131100420;
    public static final int mtrl_error = 2131100421;
    public static final int mtrl_fab_bg_color_selector = 2131100422;
    public static final int mtrl_fab_icon_text_color_selector = 2131100423;
    public static final int mtrl_fab_ripple_color = 2131100424;
    public static final int mtrl_filled_background_color = 2131100425;
    public static final int mtrl_filled_icon_tint = 2131100426;
    public static final int mtrl_filled_stroke_color = 2131100427;
    public static final int mtrl_indicator_text_color = 2131100428;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100429;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100430;
    public static final int mtrl_navigation_bar_item_tint = 2131100431;
    public static final int mtrl_navigation_bar_ripple_color = 2131100432;
    public static final int mtrl_navigation_item_background_color = 2131100433;
    public static final int mtrl_navigation_item_icon_tint = 2131100434;
    public static final int mtrl_navigation_item_text_color = 2131100435;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100436;
    public static final int mtrl_on_surface_ripple_color = 2131100437;
    public static final int mtrl_outlined_icon_tint = 2131100438;
    public static final int mtrl_outlined_stroke_color = 2131100439;
    public static final int mtrl_popupmenu_overlay_color = 2131100440;
    public static final int mtrl_scrim_color = 2131100441;
    public static final int mtrl_tabs_colored_ripple_color = 2131100442;
    public static final int mtrl_tabs_icon_color_selector = 2131100443;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100444;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100445;
    public static final int mtrl_tabs_ripple_color = 2131100446;
    public static final int mtrl_text_btn_text_color_selector = 2131100447;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100448;
    public static final int mtrl_textinput_disabled_color = 2131100449;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100450;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100451;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100452;
    /**
     * mtrl_textinput_hovered_box_stroke_color is 2131100452 and this field is 2131100462, so nine
     * values have no field. The hex-like suffixes sort by character code: negro_18 (2131100463)
     * comes before negro_1B (2131100464) because '8' is 56 and 'B' is 66. negro_1B comes before
     * negro_20 because '1' sorts below '2'.
     */
    public static final int negro_11 = 2131100462;
    public static final int negro_18 = 2131100463;
    public static final int negro_1B = 2131100464;
    public static final int negro_20 = 2131100465;
    public static final int negro_28 = 2131100466;
    public static final int negro_30 = 2131100467;
    public static final int negro_33 = 2131100468;
    public static final int negro_75 = 2131100469;
    public static final int negro_barra = 2131100470;
    public static final int negro_menu = 2131100471;
    public static final int negro_transparente = 2131100472;
    public static final int negroclarito = 2131100473;
    /**
     * negroclarito is 2131100473 and this field is 2131100475, so 2131100474 has no field. The
     * three notification names are consecutive up to 2131100477.
     */
    public static final int notification_action_color_filter = 2131100475;
    public static final int notification_icon_bg_color = 2131100476;
    public static final int notification_material_background_media_default_color = 2131100477;
    /**
     * notification_material_background_media_default_color is 2131100477 and this field is
     * 2131100491, leaving 13 values without a field.
     */
    public static final int preference_fallback_accent_color = 2131100491;
    public static final int primary_dark_material_dark = 2131100492;
    public static final int primary_dark_material_light = 2131100493;
    public static final int primary_material_dark = 2131100494;
    public static final int primary_material_light = 2131100495;
    public static final int primary_text_default_material_dark = 2131100496;
    public static final int primary_text_default_material_light = 2131100497;
    public static final int primary_text_disabled_material_dark = 2131100498;
    public static final int primary_text_disabled_material_light = 2131100499;
    public static final int profile__options_textcolor = 2131100500;
    /**
     * profile__options_textcolor is 2131100500 and this field is 2131100504, so three values have
     * no field. red_color_500 follows at 2131100506, skipping 2131100505.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100504;
    public static final int red_color_500 = 2131100506;
    public static final int ripple_material_dark = 2131100507;
    public static final int ripple_material_light = 2131100508;
    public static final int rojo_contrasena = 2131100509;
    public static final int rosa = 2131100510;
    public static final int search_layover_bg = 2131100511;
    public static final int secondary_text_default_material_dark = 2131100512;
    public static final int secondary_text_default_material_light = 2131100513;
    public static final int secondary_text_disabled_material_dark = 2131100514;
    public static final int secondary_text_disabled_material_light = 2131100515;
    public static final int selection_bg_color = 2131100516;
    /**
     * The selector names follow the sort rule in which the bare name comes first:
     * selector_contact_select_text is 2131100517, _default is 2131100518 and _enabled is
     * 2131100519.
     */
    public static final int selector_contact_select_text = 2131100517;
    public static final int selector_contact_select_text_default = 2131100518;
    public static final int selector_contact_select_text_enabled = 2131100519;
    public static final int semitransparent_white = 2131100520;
    public static final int slate50 = 2131100521;
    /**
     * slate50 is 2131100521 and this field is 2131100528, so the six values between them have no
     * field. The six switch_thumb names then alternate dark and light, each light value being its
     * dark partner plus 1.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100528;
    public static final int switch_thumb_disabled_material_light = 2131100529;
    public static final int switch_thumb_material_dark = 2131100530;
    public static final int switch_thumb_material_light = 2131100531;
    public static final int switch_thumb_normal_material_dark = 2131100532;
    public static final int switch_thumb_normal_material_light = 2131100533;
    public static final int tab_home_text = 2131100534;
    /**
     * tab_home_text is 2131100534 and test_color is 2131100538, so three values have no field. The
     * test names then run from 2131100538 to 2131100540.
     */
    public static final int test_color = 2131100538;
    public static final int test_mtrl_calendar_day = 2131100539;
    public static final int test_mtrl_calendar_day_selected = 2131100540;
    public static final int text_action_bar = 2131100543;
    public static final int text_counter_green = 2131100544;
    public static final int text_counter_red = 2131100545;
    public static final int texto_botones = 2131100546;
    public static final int tooltip_background_dark = 2131100548;
    public static final int tooltip_background_light = 2131100549;
    /**
     * transarente and transparent are separate fields with different values, 2131100556 and
     * 2131100557. Comparisons treat them as different entries.
     */
    public static final int transarente = 2131100556;
    public static final int transparent = 2131100557;
    public static final int turquoise_blue = 2131100560;
    /**
     * Blank, set to 2131100564 in the static block. turquoise_blue above is 2131100560, so
     * 2131100561 through 2131100563 have no field, and 2131100565 has none either.
     */
    public static final int water_blue;
    /**
     * Blank, set to 2131100566 in the static block, while white_100 just below is a constant at
     * 2131100567. So white cannot serve as a switch case label, but white_100 can.
     */
    public static final int white;
    public static final int white_100 = 2131100567;
    public static final int white_text = 2131100570;
    public static final int wifi_green = 2131100571;
    public static final int wifi_green_on = 2131100572;
    public static final int wifi_switch_color = 2131100573;
    public static final int wifi_totalplay__pin_lin_colors = 2131100574;
    /**
     * Last and largest value, 2131100575. From 2131099652 to here the range spans 924 values, of
     * which 736 fields hold one each, so 188 numbers in the range belong to no field. The largest
     * value is 16383072 below Integer.MAX_VALUE, so it fits in int without overflow.
     */
    public static final int yellow_orange = 2131100575;

    // These ids are assigned at class initialization, not inlined as compile-time constants.
    static {
        // Java requires each blank static final field to be assigned exactly once in a static
        // initializer. Removing any of these seven lines is a compile error, and assigning one
        // field twice is also an error. The lines do not depend on each other, so their order does
        // not change any value.
        dark = 2131099778;
        dark_gray = 2131099784;
        // gray100 and gray300 sit on either side of the constant gray200 (2131099931), so these
        // two numbers keep the three gray names consecutive.
        gray100 = 2131099930;
        gray300 = 2131099932;
        // Keeps light_gray inside the rising order: 2131099965 falls just below light_primary at
        // 2131099966.
        light_gray = 2131099965;
        water_blue = 2131100564;
        // Adding an initializer to the declaration of any of these seven fields would make it a
        // constant. Callers compiled after that would copy its value instead of reading it here,
        // and a switch could then use it as a case label.
        white = 2131100566;
    }
}
