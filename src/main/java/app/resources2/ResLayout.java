package app.resources2;

import com.TotalPlay.totalplay.R;

/**
 * The layouts that the screens inflate by these names: each field is the app's
 * R.layout id of the same name.
 */
public final class ResLayout {

    private ResLayout() {
    }

    public static final int activity_billing = R.layout.activity_billing;
    public static final int activity_cambio_listo = R.layout.activity_cambio_listo;
    public static final int activity_deslogueada = R.layout.activity_deslogueada;
    public static final int activity_elegir_avatar = R.layout.activity_elegir_avatar;
    public static final int activity_elegir_fondo = R.layout.activity_elegir_fondo;
    public static final int activity_iniciode_sesiony_seguridad = R.layout.activity_iniciode_sesiony_seguridad;
    public static final int activity_nip = R.layout.activity_nip;
    public static final int activity_password_change = R.layout.activity_password_change;
    public static final int activity_promo = R.layout.activity_promo;
    public static final int activity_security_sessions_exceeded = R.layout.activity_security_sessions_exceeded;
    public static final int core4__activity_activate_account = R.layout.core4__activity_activate_account;
    public static final int core4__activity_forgot = R.layout.core4__activity_forgot;
    public static final int core4__activity_profile = R.layout.core4__activity_profile;
    public static final int core4__activity_profile_editor = R.layout.core4__activity_profile_editor;
    public static final int core4__activity_users = R.layout.core4__activity_users;
    public static final int core4__content_login = R.layout.core4__content_login;
    public static final int core4__dialog_loading = R.layout.core4__dialog_loading;
    public static final int core4__dialogfragment_profiles = R.layout.core4__dialogfragment_profiles;
    public static final int core4__fragment_activate_account = R.layout.core4__fragment_activate_account;
    public static final int core4__fragment_activate_confirm = R.layout.core4__fragment_activate_confirm;
    public static final int core4__fragment_activate_email = R.layout.core4__fragment_activate_email;
    public static final int core4__fragment_forgot_account = R.layout.core4__fragment_forgot_account;
    public static final int core4__fragment_profile = R.layout.core4__fragment_profile;
    public static final int core4__home_custom_tab = R.layout.core4__home_custom_tab;
    public static final int core4__view_avatar = R.layout.core4__view_avatar;
    public static final int dialogo_notificaciones = R.layout.dialogo_notificaciones;
    public static final int dialogo_recuperacion = R.layout.dialogo_recuperacion;
    public static final int html5__custom_screen = R.layout.html5__custom_screen;
    public static final int html5__video_loading_progress = R.layout.html5__video_loading_progress;
    public static final int item__bank_reference = R.layout.item__bank_reference;
    public static final int item_avatar = R.layout.item_avatar;
    public static final int item_canal = R.layout.item_canal;
    public static final int item_categoriacanales = R.layout.item_categoriacanales;
    public static final int item_fondo = R.layout.item_fondo;
    public static final int item_profile_selector = R.layout.item_profile_selector;
    public static final int item_promo = R.layout.item_promo;
    public static final int layout__billing_close_session_alert = R.layout.layout__billing_close_session_alert;
    public static final int layout__billing_info = R.layout.layout__billing_info;
    public static final int layout__pin = R.layout.layout__pin;
    public static final int notifications__fragment_inbox = R.layout.notifications__fragment_inbox;
    public static final int notifications__item_inbox = R.layout.notifications__item_inbox;
    public static final int notifications__view_inbox_list = R.layout.notifications__view_inbox_list;
    public static final int referred__fragment_my_referrals = R.layout.referred__fragment_my_referrals;
    public static final int referred__spinner_item = R.layout.referred__spinner_item;
    public static final int security__item_devices = R.layout.security__item_devices;
    public static final int vertical_stepper_item_view_layout = R.layout.vertical_stepper_item_view_layout;
    public static final int view_mi_perfil = R.layout.view_mi_perfil;
    public static final int view_usuarios_new_edit = R.layout.view_usuarios_new_edit;
    public static final int vod__code_confirmation_item = R.layout.vod__code_confirmation_item;
    public static final int wifi_totalplay__fragment_code_confirmation = R.layout.wifi_totalplay__fragment_code_confirmation;
    public static final int wifi_totalplay__fragment_error = R.layout.wifi_totalplay__fragment_error;
    public static final int wifi_totalplay__fragment_send_code = R.layout.wifi_totalplay__fragment_send_code;
    public static final int zalvifen__layout_cvv = R.layout.zalvifen__layout_cvv;
    public static final int zalvifen__layout_last4digits_phy_card = R.layout.zalvifen__layout_last4digits_phy_card;
}
