/*
 * Builds the help menu screen. It shows or hides ten help entries according to the session kind
 * reported by AuthManager and the profile's authType, then wires each entry to an action and an
 * analytics event. An entry either hands a MainMenuItem to the host activity through listener,
 * pushes one of the sibling help fragments onto the back stack, or opens an external link. A
 * separate chat entry starts ChatActivity with extras read from the default shared preferences.
 * listener is assigned in onAttach, which the fragment lifecycle runs before onViewCreated, and
 * every handler that forwards a menu item relies on it.
 */
package help;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import app.menu.OnListFragmentInteractionListener;

import com.TotalPlay.totalplay.R;
import com.zenrolix.exampleapp.GliaUtils;
import com.zenrolix.widgets.GliaWidgets;
import com.zenrolix.widgets.chat.ChatActivity;

import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.Parameters;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;
import mx.com.lanlevo.core41.help.HelpSignInFragment;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

/**
 * Fragment de ayuda.
 */
public class HelpFragment extends Fragment {

    /**
     * Adds rather than replaces, so the screen underneath stays in the container. The "HELP" back
     * stack entry lets the back button remove this screen.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.Ids.fragment_with_nav_bar, new HelpFragment(), "HELP")
                .addToBackStack("HELP")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All ten entries are looked up by id. Each id must exist in the inflated layout, or the
        // setVisibility calls below throw NullPointerException.
        View helpItem1Button = view.findViewById(R.Ids.help__1);
        View helpItem2Button = view.findViewById(R.Ids.help__2);
        View helpItem3Button = view.findViewById(R.Ids.help__3);
        View helpItem4Button = view.findViewById(R.Ids.help__4);
        View helpItem5Button = view.findViewById(R.Ids.help__5);
        View helpItem6Button = view.findViewById(R.Ids.help__6);
        View helpItem7Button = view.findViewById(R.Ids.help__7);
        View helpItem8Button = view.findViewById(R.Ids.help__8);
        View helpItem9Button = view.findViewById(R.Ids.help__9);
        View helpItem10Button = view.findViewById(R.Ids.help__10);

        View ivLayout = view.findViewById(R.Ids.iv_layout);
        // The animation is started only when it is not already running.
        RippleBackground ripple_btn = (RippleBackground) view.findViewById(R.Ids.btn_ripple_help);
        if(!ripple_btn.isRippleAnimationRunning()) ripple_btn.startRippleAnimation();
        // The chat entry starts hidden, and its click listener goes through startChat.
        ivLayout.setVisibility(View.GONE);
        ivLayout.setOnClickListener(v -> startChat());

        // Entry 1 is shown only to sessions that are not public, not prepaid and not
        // pre-registration. Because || short-circuits, getProfileVO() is read only when the first
        // two checks are false, and in that case it must return a non-null profile.
        if (AuthManager.getInstance().isPublicSession() || AuthManager.getInstance().isPrepaid()
                || SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO) {
            helpItem1Button.setVisibility(View.GONE);
        } else {
            helpItem1Button.setVisibility(View.VISIBLE);
        }

        // Entry 2, the prepaid recharge, covers the opposite case: it is visible only when the
        // session is prepaid.
        if(AuthManager.getInstance().isPrepaid()) {
            helpItem2Button.setVisibility(view.VISIBLE);
        } else {
            helpItem2Button.setVisibility(view.GONE);
        }

        // Entry 3 follows the same visibility rule as entry 1.
        if (AuthManager.getInstance().isPublicSession() || AuthManager.getInstance().isPrepaid()
                || SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO) {
            helpItem3Button.setVisibility(View.GONE);
        } else {
            helpItem3Button.setVisibility(View.VISIBLE);
        }

        // Entries 4 and 9 are hidden for public sessions, and entries 5 to 8 are shown only for
        // public sessions. As a result, the two groups are never visible at the same time.
        if (AuthManager.getInstance().isPublicSession()) {
            helpItem4Button.setVisibility(View.GONE);
        } else {
            helpItem4Button.setVisibility(View.VISIBLE);
        }

        if (AuthManager.getInstance().isPublicSession()) {
            helpItem5Button.setVisibility(View.VISIBLE);
        } else {
            helpItem5Button.setVisibility(View.GONE);
        }

        if (AuthManager.getInstance().isPublicSession()) {
            helpItem6Button.setVisibility(View.VISIBLE);
        } else {
            helpItem6Button.setVisibility(View.GONE);
        }

        if (AuthManager.getInstance().isPublicSession()) {
            helpItem7Button.setVisibility(View.VISIBLE);
        } else {
            helpItem7Button.setVisibility(View.GONE);
        }

        if (AuthManager.getInstance().isPublicSession()) {
            helpItem8Button.setVisibility(View.VISIBLE);
        } else {
            helpItem8Button.setVisibility(View.GONE);
        }

        if (AuthManager.getInstance().isPublicSession()) {
            helpItem9Button.setVisibility(View.GONE);
        } else {
            helpItem9Button.setVisibility(View.VISIBLE);
        }

        // Entry 10 depends only on the "PAY" add-on, whatever the session kind is.
        if(AuthManager.getInstance().hasAddOnn("PAY")){
            helpItem10Button.setVisibility(View.VISIBLE);
        }else{
            helpItem10Button.setVisibility(View.GONE);
        }

        // The handler first forwards the menu item to the host. It then logs an event whose name
        // depends on the plan: DOUBLE_PLAY logs "doble_play" and ACCOUNT logs "triple_play", while
        // any other authType logs nothing.
        helpItem1Button.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("ont_reset"));

            if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle params = new Bundle();
                params.putString("section","wifi_lento_o_intermitente");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                Bundle params = new Bundle();
                params.putString("section","wifi_lento_o_intermitente");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        });

        helpItem2Button.setOnClickListener(v -> {
            // The prepaid event names are logged only when isPrepaid() is also true. A non-prepaid
            // session that reaches this handler logs no event.
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("prepaidRecharge"));
            if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","recargar_mi_servicio_totalplay");
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", params);
            } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","recargar_mi_servicio_totalplay");
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", params);
            }
        });

        helpItem3Button.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("https:configuracionwifi"));

            if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle params = new Bundle();
                params.putString("section","cambiar_la_contraseña_de_mi_red_wifi");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                Bundle params = new Bundle();
                params.putString("section","cambiar_la_contraseña_de_mi_red_wifi");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            }
        });

        // Entry 4 runs two independent checks, one for each plan type, and each check splits on
        // isPrepaid(). For example, an ACCOUNT prepaid session logs "prepago_triple_play". A
        // PRE_REGISTRO authType logs "preregistro" with its own section name.
        helpItem4Button.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("visita"));

            if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && !AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","seguimiento_a_mis_visitas");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","seguimiento_a_mis_visitas");
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", params);
            }

            if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && !AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","seguimiento_a_mis_visitas");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","seguimiento_a_mis_visitas");
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", params);
            }

            if(SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO){
                Bundle params = new Bundle();
                params.putString("section","seguimiento_instalacion_ayuda");
                AnalyticsTracker.getInstance(getContext()).logEvent("preregistro", params);
            }
        });

        helpItem5Button.setOnClickListener(v -> {
            // getFragmentManager() returns the manager that added this fragment, so the guide
            // joins the same back stack. The guide itself is placed in the R.Ids.fragment
            // container, not in fragment_with_nav_bar.
            HelpLoginFragment.showFragment(getFragmentManager());

            // Entries 5 to 8 log under "home_sin_session" without any plan check, which matches
            // their public-session-only visibility.
            Bundle params = new Bundle();
            params.putString("section","como_iniciar_sesion_en_mi_app");
            AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", params);
        });

        helpItem6Button.setOnClickListener(v -> {
            HelpSignInFragment.showFragment(getFragmentManager());

            Bundle params = new Bundle();
            params.putString("section","como_activo_mi_cuenta");
            AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", params);
        });

        helpItem7Button.setOnClickListener(v -> {
            HelpPasswordRecoveryFragment.showFragment(getFragmentManager());

            Bundle params = new Bundle();
            params.putString("section","como_recuperar_o_cambiar_mi_contraseña");
            AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", params);
        });

        helpItem8Button.setOnClickListener(v -> {
            HelpFindAccountFragment.showFragment(getFragmentManager());

            Bundle params = new Bundle();
            params.putString("section","donde_encuentro_mi_numero_de_cuenta");
            AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", params);
        });

        // This runs after the generic listener for entry 4 has been set, so for pre-registration
        // profiles it replaces that listener. The new click sends an "instalacion_pr" item
        // carrying the profile's account and logs no analytics event. The entry's label text is
        // also overwritten here.
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO) {
            helpItem4Button.setOnClickListener(v -> {
                MainMenuItem item = MainMenuItem.createMenuItem("instalacion_pr");
                // link.parameters is replaced with a fresh Parameters object before the account is
                // set, so any parameters that createMenuItem put there are discarded.
                item.link.parameters = new Parameters();
                item.link.parameters.account = SessionManager.getInstance().getProfileVO().account;

                listener.onListFragmentInteraction(item);
            });
            TextView textSeguimientoInstalacion = view.findViewById(R.Ids.help__seguimiento_tv);
            textSeguimientoInstalacion.setText("Seguimiento a mi instalación");
        }

        helpItem9Button.setOnClickListener(v -> {
            // Entry 9 opens the link or the app for the given package first, and only then logs.
            // Its events follow the same plan split as entry 4, with a single section name used
            // for every case.
            isInstalled(getActivity(), "com.whatsapp");

            if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && !AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","otros_temas_de_ayuda");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
            } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","otros_temas_de_ayuda");
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", params);
            }

            if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && !AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","otros_temas_de_ayuda");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
            } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section","otros_temas_de_ayuda");
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", params);
            }

            if(SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO){
                Bundle params = new Bundle();
                params.putString("section","otros_temas_de_ayuda");
                AnalyticsTracker.getInstance(getContext()).logEvent("preregistro", params);
            }
        });

        // Entry 10 sends a "cc_pay_help" item with empty Parameters and logs no event.
        helpItem10Button.setOnClickListener(v -> {
            MainMenuItem item = MainMenuItem.createMenuItem("cc_pay_help");
            item.link.parameters = new Parameters();

            listener.onListFragmentInteraction(item);
        });
    }

    /**
     * The intent is built from requireContext(), which throws IllegalStateException if the
     * fragment is no longer attached when the click arrives.
     */
    public final void startChat() {
        Intent intent = new Intent(requireContext(), ChatActivity.class);
        putChatExtras(intent);
        startActivity(intent);
    }

    /**
     * Each string extra is read from the default shared preferences through getStringFromPrefs,
     * using the default passed alongside it when the preference is missing. The company name, for
     * example, falls back to an empty string.
     */
    public final void putChatExtras(Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        intent.putExtra("company_name", GliaUtils.getStringFromPrefs(R.string.pref_company_name, "", prefs, getResources()));
        intent.putExtra("queue_id", GliaUtils.getStringFromPrefs(R.string.pref_queue_id, getString(R.string.default_queue_id), prefs, getResources()));
        intent.putExtra("context_url", GliaUtils.getStringFromPrefs(R.string.pref_context_url, getString(R.string.default_queue_id), prefs, getResources()));
        intent.putExtra("ui_theme", GliaUtils.getUiThemeByPrefs(prefs, getResources()));
        intent.putExtra("use_overlay", GliaUtils.getUseOverlay(prefs, getResources()));
        intent.putExtra("screens_haring_mode", GliaUtils.getScreenSharingModeFromPrefs(prefs, getResources()));
    }

    /**
     * The external link is used when the package is installed, or on any API level above Q (29),
     * whether installed or not. In that case it starts an ACTION_VIEW intent for the URL from
     * string resources. Otherwise the package name is handed to AppUtils.openApp.
     */
    public final void isInstalled(Activity activity , String packageName) {
        if(AppUtils.isAppInstalled(activity, packageName) || Build.VERSION.SDK_INT>Build.VERSION_CODES.Q){
            Intent intent = new Intent("android.intent.action.VIEW");
            String url = StringResources.getResourceString(R.string.whatsapp_url);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }else{
            AppUtils.openApp(getActivity(),packageName);
        }
    }

    /**
     * Set in onAttach from the host activity and read by the click handlers. It stays null if a
     * handler fires before onAttach has run.
     */
    public OnListFragmentInteractionListener listener;

    /**
     * Casts the host activity. If the host does not implement OnListFragmentInteractionListener,
     * attach fails with a new ClassCastException whose message names the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * The default handling runs first, and then the same request code and arrays are passed
     * unchanged to the chat widgets class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Pass the result to GliaWidgets to handle it
        GliaWidgets.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
