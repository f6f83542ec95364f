/*
 * Runs the signed-in and public home screen. It picks a layout by session kind, wires a bottom bar
 * of home, menu, help and TV buttons, and routes menu items and deep links to other screens. Menu
 * choices arrive in onListFragmentInteraction, which applies a shared click guard and then handles
 * a few refs itself or passes the ref to openSection, a long string dispatch that logs an
 * analytics event per account type before opening a screen. onCreate starts the menu load, and
 * getMenuSuccess stores the menu in mMenu before running checkDeepLinkingSection, so deep-link
 * handling always sees a loaded menu. On resume and on each back press of a logged-in session it
 * asks the server to validate the session and reacts to 403 and 300 replies.
 */
package mx.com.lanlevo.core41.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import mx.dortavo.core.tv.core.generalinfo;
import channels.ChannelLoadTask;
import channels.GuideFragment;
import com.TotalPlay.totalplay.R;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import app.config.AppBuildInfo;
import app.config.AppSettings;
import container.viewmodel.ContainerViewModel;
import app.session.CookieStore;
import dao.DaoManager;
import app.api.DaoSession;
import app.ui2.FullscreenDialogFragment;
import mx.dortavo.core.tv.core.ZapChannelHelper;
import app.resources4.ProgramGuidePopup;
import help.HelpFragment;
import app.menu.MenuLoader;
import app.menu.MenuResponseListener;
import app.menu.OnListFragmentInteractionListener;
import menudialog.MenuDialogFragment;
import notifications.InboxFragment;
import notifications.NotificationsManager;
import ont.reboot.WifiProblemsFragment;
import app.player.ComingSoonFragment;
import qrshare.ShareFragment;
import mx.vellarel.le27fa135.referral.ReferFragment;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.garrobex.core.AppPreferences;
import app.soundbox2.SoundBoxFinderFragment;
import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;
import app.zalvifen.IntentKeys;
import app.zalvifen.IntentKeys;
import app.trivia.TriviaManager;
import tvplus.ui.TvPlusFragment;
import app.init.UpdateState;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.AppUtils;
import app.util.StringResources;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kohii.v1.core.Rebinder;
import mx.com.lanlevo.core4.app.HTML5ViewerActivity;
import mx.com.lanlevo.core4.auth.ActivateActivity;
import mx.com.lanlevo.core4.auth.AuthListener;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ForgotActivity;
import mx.com.lanlevo.core4.auth.LoginFragment;
import mx.com.lanlevo.core4.auth.MainActivityBase;
import mx.com.lanlevo.core4.auth.UsersActivity;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.auth.model.LoginResponse;
import mx.com.lanlevo.core4.auth.model.TPProfile;
import mx.com.lanlevo.core4.auth.security.SecurityLogin;
import mx.com.lanlevo.core4.auth.security.SecuritySessionsExceeded;
import mx.com.lanlevo.core4.auth.security.SecurityUnlogged;
import mx.com.lanlevo.core4.auth.security.mode.SecurityActiveSessions;
import mx.com.lanlevo.core4.billing.AccountStatusActivity;
import mx.com.lanlevo.core4.billing.MyPlanActivity;
import mx.com.lanlevo.core4.billing.PaymentMethodsActivity;
import mx.com.lanlevo.core4.home.model.Link;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.MenuResponse;
import mx.com.lanlevo.core4.home.model.Parameters;
import mx.com.lanlevo.core4.valnetor.HomeSecureContentDetailActivity;
import mx.com.lanlevo.core4.valnetor.ValneTorActivity;
import mx.com.lanlevo.core4.valnetor.model.InitData;
import mx.com.lanlevo.core4.onboarding.ui.OnBoardingActivity;
import mx.com.lanlevo.core4.portabilidad.PortabilidadActivity;
import mx.com.lanlevo.core4.prepaid.MakePaymentActivity;
import mx.com.lanlevo.core4.prepaid.MyPaymentsActivity;
import mx.com.lanlevo.core4.prepaid.MyPrepaidPlanActivity;
import mx.com.lanlevo.core4.prepaid.PrepaidPaymentMethodsActivity;
import mx.com.lanlevo.core4.seguimiento.SeguimientoActivity;
import mx.com.lanlevo.core4.vod.MisRentasFragment;
import mx.com.lanlevo.core4.wifi.MyWifiHome;
import mx.com.lanlevo.core4.wifitotalplay.WifiMapActivity;
import mx.com.lanlevo.core41.cash.CashMainActivity;
import mx.com.lanlevo.core41.cash.ui.ZalviFenHomeActivity;
import mx.com.lanlevo.core41.delivery.adapters.MarketType;
import mx.com.lanlevo.core41.delivery.view.DeliveryActivity;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.core41.home.vm.HomeViewModel;
import mx.com.lanlevo.core41.upsell.SendInfoActivity;
import mx.com.lanlevo.core41.video.FullScreenVideoActivity;
import mx.com.lanlevo.core41.video.SearchActivity;
import mx.com.lanlevo.core5.relocation.RelocationActivity;
import mx.com.lanlevo.foxtracking.TrackingIntentService;
import mx.com.lanlevo.token.firebasetoken.TokenRegisterService;
import mx.com.lanlevo.totalplay4.InAppUpdateManager;
import mx.com.lanlevo.video.totalplay.ProgramaDetalleActivity;
import mx.com.lanlevo.video.totalplay.VODDetalleActivity;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

/**
 * Implements four callback interfaces, so menu fragments, the menu loader, the auth manager and
 * the in-app update manager all report back into this one activity.
 */
public class HomeActivity extends MainActivityBase implements OnListFragmentInteractionListener,
        MenuResponseListener, AuthListener, InAppUpdateManager.UpdateListener {

    /**
     * Implemented by a fragment that the home button should scroll back to its first position;
     * onAttachFragment keeps the most recently attached one.
     */
    public interface ScrollListener {
        void scrollToStartPosition();
    }

    /**
     * Static, so one flag is shared by every instance of this activity. The home button and
     * onListFragmentInteraction set it and ignore input while it is true, and a runnable posted on
     * navBar clears it after 3000 ms for the home button or 1000 ms for a menu item. A guard set
     * just before activityRestart still blocks clicks in the new instance until that runnable
     * runs.
     */
    private static final AtomicBoolean clickGuard = new AtomicBoolean(false);
    private ContainerViewModel containerViewModel;
    /**
     * Becomes true once the promotion deep link or the initial popup has been handled. It is
     * written to and read from the instance state bundle so a recreated activity does not repeat
     * them.
     */
    private boolean isPromotionLoaded = false;
    /**
     * Null until getMenuSuccess stores the loaded menu; checkDeepLinkingSection and the menu
     * button both read mMenu.mainMenu.
     */
    private MenuResponse mMenu;
    /**
     * Created in onCreate and used only by validateSession.
     */
    private RequestQueue mRequestQueue;
    /**
     * setSelected switches a nav label between this regular face and the bold face below, so both
     * must be loaded before the first setSelected call.
     */
    private Typeface montserratTF;
    private Typeface montserratTF_Bold;
    /**
     * Serializes the session-check body and parses the JSON body of a 403 reply in
     * validateSession.
     */
    private final Gson gson = new Gson();
    private ScrollListener mScrollListener;
    /**
     * Only homeBtn is used without a null check; the other three are checked where used because a
     * layout may not contain them.
     */
    private ViewGroup homeBtn, menuBtn, helpBtn, tvPlusBtn;
    /**
     * Hidden when a menu item opens a section and shown again when the back stack empties; it also
     * serves as the Handler for the delayed guard resets.
     */
    private View navBar;
    private InAppUpdateManager inAppUpdateManager;
    /**
     * Holds the full-screen progress dialog shown during logout or the activation-token request,
     * so onError and the token observer can dismiss it.
     */
    private DialogFragment dialog;

    /**
     * Starts a new HomeActivity and finishes this one, so onCreate runs again and chooses the
     * layout for the current session kind. It is used after a successful auth, for the
     * "home_restart" ref and when request 1234 returns RESULT_OK.
     */
    private void activityRestart() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called from getMenuSuccess, so mMenu is set here. A public session honours only an
     * "extra_section" parcel whose ref is "preregistro", and only once. A logged-in session that
     * has not yet handled a promotion prefers the string "section" extra over the parcel, always
     * sends "pagaBaz" to payment methods, and opens other sections only if hasSection accepts
     * them; it then registers the initial-popup observers and starts token registration.
     */
    private void checkDeepLinkingSection() {
        final Intent intent = getIntent();
        if (AuthManager.getInstance().isPublicSession() && !isPromotionLoaded && intent.hasExtra("extra_section")) {
            // Set before dispatch, so later calls to this method skip the public promotion.
            // Example: a public session with an extra whose ref is "preregistro" reaches
            // onListFragmentInteraction and opens onboarding with that item's qId.
            isPromotionLoaded = true;
            MainMenuItem item = intent.getParcelableExtra("extra_section");
            if (item.link.ref.equals("preregistro")) {
                onListFragmentInteraction(item);
            }
        }
        // The public branch above never enters here because it requires a logged-in session. A
        // logged-in activity recreated with isPromotionLoaded restored as true skips every deep
        // link and popup below.
        if (!AuthManager.getInstance().isPublicSession() && !isPromotionLoaded) {
            // The string form carries only a section name; parseIntentParameters builds its
            // Parameters from the optional "url" and "vodId" extras.
            String section = getIntent().getStringExtra("section");
            if (section != null) {
                if (section.equals("pagaBaz")) {
                    PaymentMethodsActivity.start(this, true, null, true);
                } else if (hasSection(mMenu.mainMenu, section)) {
                    // "pagaBaz" is tested first because it is not one of the names hasSection
                    // knows.
                    openSection(section, parseIntentParameters(getIntent()));
                }
            } else if (intent.hasExtra("extra_section")) {
                // hasSection gets the lower-cased ref but openSection gets the ref unchanged,
                // because openSection compares most names case-sensitively. The item's parameters
                // are also stored in AuthManager for the opened screen to read.
                MainMenuItem item = intent.getParcelableExtra("extra_section");
                if (hasSection(mMenu.mainMenu, item.link.ref.toLowerCase())) {
                    AuthManager.getInstance().setDeepLinkParameters(item.link.parameters);
                    openSection(item.link.ref, item.link.parameters);
                } else if (item.link.ref.equals("pagaBaz")){
                    PaymentMethodsActivity.start(this, true, null, true);
                }
            }
            // Shows the menu dialog only for the first non-null popup item; isPromotionLoaded
            // turns every later emission into a no-op.
            containerViewModel.getInitialPopup().observe(this, item -> {
                if (item != null) {
                    if (!isPromotionLoaded) {
                        isPromotionLoaded = true;
                        MenuDialogFragment.show(this, getSupportFragmentManager());
                    }
                }
            });
            // Each page-state emission asks the view model to show the initial popup, which feeds
            // the observer registered just above.
            containerViewModel.getPageState().observe(this, resource -> containerViewModel.showInitialPopup());
            try {
                // A missing profile throws NullPointerException here; that is treated as a broken
                // session, recorded, and the session is closed.
                TrackingIntentService.saveSubscriberAndFetchToken(this, SessionManager.getInstance().getProfileVO().getAccount());
            } catch (NullPointerException e) {
                AnalyticsTracker.recordException(e);
                AuthManager.getInstance().closeSession(this);
            }
        } else {
            // Only writes a debug log; no screen is opened on this path.
            if (AuthManager.getInstance().isFirstTime() && AuthManager.getInstance().isPublicSession()) {
                AppLog.logDebug("fisrt time", "yes");
            }
        }
    }

    /**
     * Clears the back stack by calling onBackPressed until no entries remain. Each call also runs
     * the nav-bar reset and, for a logged-in session, a validateSession request, so clearing three
     * entries queues three session checks.
     */
    public void goHome() {
        while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            onBackPressed();
        }
    }

    /**
     * Case-insensitive test of whether a section name may be opened. A fixed set of names is
     * always accepted, "referidos" needs a logged-in session, and "delivery" and "cc_pay" need the
     * matching add-on. Any other name must equal a link ref somewhere in the menu tree, searched
     * depth first. Example: "VODHOME" lowers to "vodhome", matches the fixed check and returns
     * true without looking at the menu.
     */
    private boolean hasSection(List<MainMenuItem> menuList, String section) {
        if (section.toLowerCase().equals("notifications".toLowerCase())) {
            return true;
        }
        if (section.toLowerCase().equals("vodHome".toLowerCase())) {
            return true;
        }
        if (section.toLowerCase().equals("vodDetail".toLowerCase())) {
            return true;
        }
        if (section.toLowerCase().equals("https:cuartotv".toLowerCase())) {
            return true;
        }
        if (section.toLowerCase().equals("hogarseguro".toLowerCase())) {
            return true;
        }
        if (section.toLowerCase().equals("url".toLowerCase())) {
            return true;
        }
        if (section.toLowerCase().equals("embedded_web".toLowerCase())) {
            return true;
        }
        if (section.toLowerCase().equals("club_wifi".toLowerCase())) {
            return true;
        }
        if (section.toLowerCase().equals("referidos".toLowerCase())) {
            // When this condition fails the name is not rejected; it falls through to the menu
            // search, so a menu item with the same ref can still return true. The add-on checks
            // below behave the same way.
            if (!AuthManager.getInstance().isPublicSession()) {
                return true;
            }
        }
        if (section.toLowerCase().equals("delivery".toLowerCase())) {
            if (AuthManager.getInstance().hasAddOnn("DELIVERY")) {
                return true;
            }
        }
        if (section.toLowerCase().equals("cc_pay".toLowerCase())) {
            if (AuthManager.getInstance().hasAddOnn("PAY")) {
                return true;
            }
        }
        // Items without a link are still searched through their subMenus, and each item with a
        // link is expected to have a non-null ref.
        for (MainMenuItem item : menuList) {
            if (item.link != null) {
                if (item.link.ref.toLowerCase().equals(section.toLowerCase())) {
                    return true;
                }
            }
            if (item.subMenus != null) {
                if (hasSection(item.subMenus, section)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * First matching branch wins, and nothing after it runs. Most branches log an analytics event
     * whose name comes from the profile's authType and the prepaid flag, with the section label in
     * the bundle, then open an activity or fragment. A name that matches nothing only shows the
     * navigation bar again, undoing the hideNavigationBar call made by onListFragmentInteraction.
     */
    private void openSection(String section, Parameters parameters) {
        AppLog.logWarning("Home", "section=" + section + " | param=" + parameters);
        // These two sections start other installed apps by package name through AppUtils.openApp
        // instead of opening a screen here.
        if (section.equals("https:controlremoto")) {
            AppUtils.openApp(this, "com.totalplay.controlremotototalplay");

        } else if (section.equals("https:telefono")) {

            AppUtils.openApp(this, "com.TotalPlay.totalplaytelefono");
        } else if (section.equals("https:cuartotv")) {
            GuideFragment.showFragment(getSupportFragmentManager());

        } else if (section.equals("infogral")) {

            // Analytics rule reused below: DOUBLE_PLAY logs "doble_play", ACCOUNT logs
            // "triple_play", and any other auth type logs nothing before the screen opens.
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "datos_de_la_cuenta");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();

                bundle.putString("section", "datos_de_la_cuenta");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }
            generalinfo.showFragment(getSupportFragmentManager());

        } else if (section.equals("vodHome")) {
            // Does nothing if the TV tab is already selected; otherwise it clears the back stack
            // and marks the tab as a tap would, but passes 1 to TvPlusFragment where the button
            // passes 0.
            if (!tvPlusBtn.isSelected()) {
                goHome();
                showNavigationBar();
                setSelected(tvPlusBtn, true);
                setSelected(homeBtn, false);
                if (menuBtn != null) {
                    setSelected(menuBtn, false);
                }
                if (AuthManager.getInstance().isPublicSession())
                    onListFragmentInteraction(MainMenuItem.createMenuItem("login"));
                else
                    TvPlusFragment.showFragment(getSupportFragmentManager(), 1);

            }
        } else if (section.equals("vodWishBuy")) {
            // Double-play and pre-registration profiles get the upgrade dialog; all other auth
            // types see the rentals fragment.
            if (SessionManager.getInstance().getProfileVO().authType != AuthType.DOUBLE_PLAY && SessionManager.getInstance().getProfileVO().authType != AuthType.PRE_REGISTRO)
                MisRentasFragment.showFragment(getSupportFragmentManager());
            else {
                AppUtils.showUpgradeDialog(this);
            }
        } else if (section.equals("https:configuracionwifi") && !AuthManager.getInstance().isPrepaid()) {

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "mi_wifi");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "mi_wifi");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            }

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "mi_wifi");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();

                bundle.putString("section", "mi_wifi");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);

            }
            MyWifiHome.startActivity(this);
        } else if (section.equals("prepaidRecharge")) {
            MakePaymentActivity.startActivity(this);

        } else if (section.equals("notifications")) {

            // The two checks below are independent, so a profile that is both prepaid and
            // double-play logs "prepago_doble_play" and the plain double-play event is skipped;
            // ACCOUNT profiles follow the same rule with the triple-play names.
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "notificaciones");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "notificaciones");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            }

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "notificaciones");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {

                Bundle bundle = new Bundle();

                bundle.putString("section", "notificaciones");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }
            InboxFragment.showFragment(getSupportFragmentManager());

        } else if (section.equals("Audia")) {


            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "audia");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();

                bundle.putString("section", "audia");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }
            SoundBoxFinderFragment.showFragment(getSupportFragmentManager());

        } else if (section.equals("controlParental")) {
            UsersActivity.startActivity(this);

        } else if (section.equals("consultaPago")) {
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "estado_de_cuenta");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();

                bundle.putString("section", "estado_de_cuenta");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }

            AccountStatusActivity.startActivity(this);
        } else if (section.equals("admintarjetas")) {
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "formas_de_pago_dp");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "formas_de_pago_tp");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }

            // Opens payment methods through the billing entry point; the analytics labels differ
            // by auth type, unlike most sections.
            PaymentMethodsActivity.startFromBilling(this, null, true);

        } else if (section.equals("referidos")) {
            ReferFragment.showFragment(getSupportFragmentManager());
        } else if (section.equals("search")) {
            SearchActivity.startActivity(this);


        } else if (section.equals("mispagos")) {
            // The screen opens first, and an event is logged only for prepaid double-play or
            // account profiles.
            MyPaymentsActivity.startActivity(this);
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "historial_de_recargas");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "historial_de_recargas");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
            }

        } else if (section.equals("prepagoadmintarjetas")) {
            PrepaidPaymentMethodsActivity.start(this, null, null, 2);
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "medios_de_recarga");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "medios_de_recarga");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
            }

        } else if (section.equals("paquete")) {
            MyPrepaidPlanActivity.start(this, null);
        } else if (section.equals("seguridad")) {

            SecurityLogin.startActivity(this);

        } else if (section.equals("portabilidad")) {

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "portabilidad");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();

                bundle.putString("section", "portabilidad");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }
            PortabilidadActivity.startActivity(this);

        } else if (section.equals("hs_mini_cam")) {

            HomeSecureContentDetailActivity.startActivity(this);
        } else if (section.equals("visita")) {

            // The mode argument passed here is 0; onListFragmentInteraction passes 1 for
            // "instalacion" and 2 for "instalacion_pr".
            SeguimientoActivity.launch(this, 0, parameters);
        } else if (section.equals("instalacion")) {
            // installation tracking is opened from onListFragmentInteraction
        } else if (section.equals("hogarseguro")) {

            // With the "HOGARS" add-on the full screen opens; without it the user sees the
            // coming-soon fragment, the same as for "hogarseguro_soon".
            if (AuthManager.getInstance().hasAddOnn("HOGARS")) {

                ValneTorActivity.startActivity(this);
            } else {
                ComingSoonFragment.showFragment(getSupportFragmentManager());

            }
        } else if (section.equals("hogarseguro_soon")) {

            ComingSoonFragment.showFragment(getSupportFragmentManager());
        } else if (section.equals("trivia")) {
            // Reads parameters.alias, so this section needs non-null parameters.
            TriviaManager.fetchQuestions(this, parameters.alias);

        } else if (section.equals("vodDetail") && parameters != null) {

            Intent intent = new Intent();
            // Builds a pipe-delimited content id around the vodId; for vodId 42 the extra becomes
            // "0|42|2|3|vid".
            intent.putExtra("id_VOD", "0|" + parameters.vodId + "|2|3|vid");
            VODDetalleActivity.launch(this, intent.getExtras());

        } else if (section.equalsIgnoreCase("channel") || section.equalsIgnoreCase("live")) {

            if (!ZapChannelHelper.getIsZapCanal(String.valueOf(parameters.channel))) {
                Toast.makeText(this, getString(R.string.msj_zap), Toast.LENGTH_LONG).show();
            } else {
                ProgramGuidePopup.showLoading = true;
                Intent intent = new Intent();
                intent.putExtra("canal", String.valueOf(parameters.channel));
                intent.putExtra("horario_actual", true);
                intent.putExtra("idPrograma", "");
                intent.putExtra("ctv_actvio", false);
                intent.putExtra("es_ctv", false);
                intent.putExtra("servicio_act", true);
                intent.putExtra("canBack", true);
                intent.putExtra("milsegundos_horario", 22L);
                intent.putExtra("indice_horario", 0);
                ProgramaDetalleActivity.start2(this, intent.getExtras());

            }
        } else if (section.equals("close_session")) {
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "cerrar_sesion");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "cerrar_sesion");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            }

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "cerrar_sesion");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();

                bundle.putString("section", "cerrar_sesion");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }
            // The progress dialog stays up until AuthManager reports back: onAuthSuccess restarts
            // the activity and onError dismisses the dialog and shows a snackbar.
            dialog = FullscreenDialogFragment.showIn(this);
            AuthManager.getInstance().doPublicLogin(this);
        } else if (section.equals("tv_plus")) {
            // Delegates to the nav button's listener so selection state, analytics and the
            // fragment shown match a real tap; the button may be null in layouts that lack it.
            tvPlusBtn.performClick();
        } else if (section.equals("main_menu")) {
            menuBtn.performClick();
        } else if (section.equals("call")) {
            AppUtils.dialPhone(this, parameters.phone);
        } else if (section.equals("cc_pay") && parameters != null && parameters.url != null && parameters.url.equals(IntentKeys.ACTIVATION)) {
            ZalviFenHomeActivity.openActivateCard(this);
        } else if (section.equals("cc_pay_help")) {
            ZalviFenAnalyticsFirebase.Companion.init(this);
            app.zalvifen.HelpFragment.show(getSupportFragmentManager(), null);
        } else if (section.equals("cc_pay")) {
            ZalviFenHomeActivity.startActivity(this);
        } else if (section.equals("url")) {
            // Hands parameters.url to any app that handles ACTION_VIEW; embedded_web below shows
            // the same kind of URL inside this app instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(parameters.url)));
        } else if (section.equals("embedded_web")) {
            HTML5ViewerActivity.start(this, Uri.parse(parameters.url));
        } else if (section.equals("detallepaquete")) {

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "mi_paquete");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "mi_paquete");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
            }

            if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "mi_paquete");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();

                bundle.putString("section", "mi_paquete");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
            }
            MyPlanActivity.startActivity(this);
        } else if (section.equals("magazine")) {

            // "magazine" resolves the tag to a container through the view model first, while
            // "viewContent" passes the tag straight through.
            ContentDetailActivity.startActivity(this, containerViewModel.findContainer(parameters.tag));
        } else if (section.equals("viewContent")) {
            ContentDetailActivity.startActivity(this, parameters.tag);
        } else if (section.equals("ont_reset")) {
            WifiProblemsFragment.showFragment(getSupportFragmentManager());

        } else if (section.equals("club_wifi")) {

            // A supplied tag goes straight to the map screen. Without parameters the map opens
            // normally when either "TPWIFI3" or "TPWIFI6" is present, and with the tag "skip"
            // otherwise.
            if (parameters != null) {
                WifiMapActivity.startActivity(this, parameters.tag);
            } else {
                if (AuthManager.getInstance().hasAddOnn("TPWIFI3")
                        || AuthManager.getInstance().hasAddOnn("TPWIFI6")) {
                    WifiMapActivity.startActivity(this);
                } else {
                    WifiMapActivity.startActivity(this, "skip");
                }
            }
        } else if (section.equals("c41_full_screen_video")) {
            // parameters.extras is cast to Rebinder, so any other object stored there throws
            // ClassCastException.
            FullScreenVideoActivity.Companion.launch(this,
                    new InitData(parameters.tag, 1.7777778f),
                    (Rebinder) parameters.extras, parameters.isLiveVideo);

        } else if (section.equals("tp_bank")) {
            CashMainActivity.startActivity(this);
        } else if (section.equals("activate_disney_star")) {
            getDisneyActivationToken();
        } else if (section.equals("set_flag")) {
            // Writes parameters.flag under parameters.key and applies it asynchronously; no screen
            // opens.
            AppPreferences prefs = new AppPreferences(this);
            prefs.edit().putBoolean(parameters.key, parameters.flag).apply();
        }else if (section.equals("relotacate")){
            RelocationActivity.startActivity(this);
        }else if (section.equals("delivery")) {
            // Delivery reads its deep-link parameters from AuthManager rather than from intent
            // extras; "shop" opens the same activity with the SHOP market type added.
            Intent intent = new Intent(this, DeliveryActivity.class);
            AuthManager.getInstance().setDeepLinkParameters(parameters);
            startActivity(intent);
        }else if (section.equals("shop")) {
            Intent intent = new Intent(this, DeliveryActivity.class);
            intent.putExtra("MarketType", MarketType.SHOP.name());
            AuthManager.getInstance().setDeepLinkParameters(parameters);
            startActivity(intent);
        } else {
            showNavigationBar();
        }
    }

    /**
     * Copies only the "url" and "vodId" extras and leaves every other field at its default. vodId
     * arrives as a string, so "123" becomes 123L, and a non-numeric value throws
     * NumberFormatException.
     */
    private Parameters parseIntentParameters(Intent intent) {
        Parameters parameters = new Parameters();
        if (intent.hasExtra("url")) {
            parameters.url = intent.getStringExtra("url");
        }
        if (intent.hasExtra("vodId")) {
            parameters.vodId = Long.parseLong(intent.getStringExtra("vodId"));
        }
        return parameters;
    }

    /**
     * Marks the group and each direct child selected or not, and gives the last direct TextView
     * child the bold or regular font. TextViews nested deeper are marked only if the platform's
     * own selection propagation reaches them, and never get a font change.
     */
    private void setSelected(ViewGroup view, boolean isSelected) {
        view.setSelected(isSelected);
        TextView label = null;
        for (int i = 0; i < view.getChildCount(); ++i) {
            View child = view.getChildAt(i);
            child.setSelected(isSelected);
            if (child instanceof TextView) {
                label = (TextView) child;
            }
        }
        if (label != null) {
            if (isSelected)
                label.setTypeface(montserratTF_Bold);
            else
                label.setTypeface(montserratTF);
        }
    }

    /**
     * Posts the session cookie as JSON to the configured validation URL. A success reply is
     * ignored, so every decision comes from the error response. A 403 body with code 2 leads to
     * the remotely-closed screen, code 1 closes the session locally and shows the expired screen,
     * and any other code asks AuthManager for a new session. A 300 status opens the
     * sessions-exceeded screen, while other statuses, or errors without a network response, are
     * ignored.
     */
    private void validateSession() {
        final SecurityActiveSessions connectionSessions = new SecurityActiveSessions();
        connectionSessions.session = CookieStore.getSessionCookie();
        Request<String> request = new StringRequest(StringResources.getString(R.string.security_validate_Sessions), gson.toJson(connectionSessions),
                null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // a valid session needs no action
            }
        }, error -> {
            if (error != null) {
                NetworkResponse errorResponse = error.networkResponse;
                if (errorResponse != null) {
                    if (errorResponse.statusCode == 403) {
                        SecurityActiveSessions.Information info;
                        // Decodes the body with the platform default charset before parsing it as
                        // JSON.
                        info = gson.fromJson(new String(errorResponse.data), SecurityActiveSessions.Information.class);
                        if (info.code == 2) {
                            AppLog.logDebug("Respuesta", "Session is blacklisted. Session must be re-generated.");
                            SecurityUnlogged.startActivitysessionremotelyclosed(HomeActivity.this);
                            finish();
                        } else if (info.code == 1) {
                            AuthManager.getInstance().closeSession(HomeActivity.this);

                            SecurityUnlogged.startActivitysessionexpired(HomeActivity.this);
                            finish();
                        } else {
                            AuthManager.getInstance().getSession(HomeActivity.this);
                        }
                    } else if (errorResponse.statusCode == 300) {
                        SecuritySessionsExceeded.startActivity(HomeActivity.this);
                        finish();
                    }
                }
            }
        });
        // The tag lets pending session checks be cancelled from the queue by tag.
        request.setTag("Closession");
        mRequestQueue.add(request);
    }

    // interface MenuResponseListener
    @Override
    public void getMenuSuccess(MenuResponse menu) {
        // Deletes the cached menu items, links and parameters and clears the DAO session's
        // in-memory cache before storing the new menu. mMenu must be set before
        // checkDeepLinkingSection runs, because that method reads mMenu.mainMenu.
        DaoSession daoSession = DaoManager.getInstance().getDaoSession(this);
        daoSession.getMainMenuItemDao().deleteAll();
        daoSession.getLinkDao().deleteAll();
        daoSession.getParametersDao().deleteAll();
        daoSession.clear();
        mMenu = menu;
        checkDeepLinkingSection();
    }

    // interface AuthListener
    @Override
    public void launchLoginActivity() {
        // Does nothing for a logged-in session, so callers such as onResume only show the login
        // fragment to public users.
        if (AuthManager.getInstance().isPublicSession()) {
            LoginFragment.showFragment(getSupportFragmentManager());
        }
    }

    @Override
    public void onAuthSuccess() {
        // Restarting rebuilds the screen with the layout and menu that fit the new session.
        activityRestart();
    }

    @Override
    public void onError(int errorCode, VolleyError error) {
        // Dismisses the logout progress dialog if one is shown, then reports the error text from
        // VolleyUtils in a snackbar.
        error.printStackTrace();
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        AppUtils.showSnackbar(findViewById(android.R.id.content), R.layout.snackbar_error,
                getString(R.string.general_error), VolleyUtils.getErrorMessage(error));
    }

    @Override
    public void onProfilesReceived(List<TPProfile> profiles) {
    }

    @Override
    public void onReceiveToken() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.logDebug("onActivityResult", "requestCode:" + requestCode + " result:" + resultCode);
        // Request 1234 with RESULT_OK restarts the activity, and with result 1 it runs the
        // follow-up action named in the returned extras, so data must be non-null there. Request
        // 102 is the code given to InAppUpdateManager in onCreate, and cancelling an IMMEDIATE
        // update checks again so the prompt returns.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            activityRestart();
        } else if (requestCode == 1342 && resultCode == RESULT_CANCELED) {
            AppUtils.showSnackbar(findViewById(android.R.id.content), R.layout.snackbar_error, getString(R.string.general_error), "Error en el servicio.");
        } else if (requestCode == 1234 && resultCode == 1) {
            if (data.hasExtra("PORTABILIDAD")) {
                PortabilidadActivity.startActivity(HomeActivity.this);
            } else if (data.hasExtra("ON_INTERACTION")) {
                MainMenuItem item = data.getParcelableExtra("ON_INTERACTION");
                onListFragmentInteraction(item);
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_CANCELED) {
                if (inAppUpdateManager.getUpdateMode() == AppSettings.UpdateType.IMMEDIATE) {
                    inAppUpdateManager.checkForUpdate();
                }
            }
        } else if (requestCode == 616161 && resultCode == 6161 && data.hasExtra("delivery")){
            MainMenuItem item = data.getParcelableExtra("delivery");
            onListFragmentInteraction(item);
        }
    }


    /**
     * Keeps the last attached fragment that implements ScrollListener; the reference is not
     * cleared when that fragment goes away.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof ScrollListener) {
            mScrollListener = (ScrollListener) fragment;
        }
    }

    /**
     * When the fragment in R.id.fragment is a MainMenuFragment, popMenu decides the outcome: true
     * lets the normal back run, false means the menu consumed the press itself. After any pop that
     * leaves the back stack empty, the home tab is reselected and the nav bar is shown; logged-in
     * sessions are also revalidated on every press.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment instanceof MainMenuFragment) {
            if (((MainMenuFragment) fragment).popMenu()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            setSelected(homeBtn, true);
            if (menuBtn != null)
                setSelected(menuBtn, false);
            if (tvPlusBtn != null)
                setSelected(tvPlusBtn, false);
            setSelected(helpBtn, false);
            showNavigationBar();
        }
        if (!AuthManager.getInstance().isPublicSession())
            validateSession();
    }

    /**
     * Order matters: the view model and request queue come first, and the fonts are loaded before
     * setSelected(homeBtn) applies them. With the legacy home, prepaid is checked first, then
     * public, then pre-registration; a prepaid public session therefore gets the prepaid layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        containerViewModel = new ViewModelProvider(this).get(ContainerViewModel.class);
        mRequestQueue = VolleyUtils.createRequestQueue(this);

        montserratTF = ResourcesCompat.getFont(this, R.font.montserrat);
        montserratTF_Bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        if (AuthManager.getInstance().useLegacyHome()) {
            setContentView(AuthManager.getInstance().isPrepaid() ? R.layout.core41__activity_home_prepaid :
                    (AuthManager.getInstance().isPublicSession() ? R.layout.core41__activity_home_free :
                            (SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO ?
                                    R.layout.core41__activity_home_pre_registro : R.layout.core41__activity_home)));
        } else {
            setContentView(R.layout.core5__activity_home);
        }
        // Request code 102 here is the value onActivityResult checks to see that an update flow
        // was cancelled.
        inAppUpdateManager = InAppUpdateManager
                .create(this, 102)
                .setResumeUpdates(true)
                .setListener(this);
        // Example: a minimum version of 50 and a build of 60 gives FLEXIBLE, while a minimum equal
        // to or above the build, such as 60 and 60, forces IMMEDIATE.
        if (AnalyticsTracker.getInstance(this).getMinAppVersion() < AppBuildInfo.versionCode) {
            inAppUpdateManager.setUpdateMode(AppSettings.UpdateType.FLEXIBLE);
        } else {
            inAppUpdateManager.setUpdateMode(AppSettings.UpdateType.IMMEDIATE);
        }
        inAppUpdateManager.checkForUpdate();

        navBar = findViewById(R.id.home__nav_bar);

        homeBtn = (ViewGroup) findViewById(R.id.home__home_btn);
        setSelected(homeBtn, true);
        // Ignored while clickGuard is set, and each accepted tap arms it for 3000 ms. The tap
        // scrolls the registered listener to its start and clears the back stack; the tab
        // selection and nav bar are reset by onBackPressed as the stack empties. The analytics
        // event name depends on session kind, auth type and prepaid flag.
        homeBtn.setOnClickListener(v -> {
            if (!clickGuard.get()) {
                if (mScrollListener != null) {
                    mScrollListener.scrollToStartPosition();
                }
                goHome();
                clickGuard.set(true);
                navBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickGuard.set(false);
                    }
                }, 3000L);
                if (AuthManager.getInstance().isPublicSession()) {
                    Bundle bundle = new Bundle();

                    bundle.putString("section", "inicio");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("home_sin_session", bundle);
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {

                    if (AuthManager.getInstance().isPrepaid()) {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "inicio");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
                    } else {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "inicio");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                    }
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {

                    if (AuthManager.getInstance().isPrepaid()) {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "inicio");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
                    } else {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "inicio");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                    }
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO) {
                    Bundle bundle = new Bundle();

                    bundle.putString("section", "inicio");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("preregistro", bundle);
                }
            }
        });
        menuBtn = (ViewGroup) findViewById(R.id.home__menu_btn);
        if (menuBtn != null) {
            // A public session logs "acceder", routes a "login" item through
            // onListFragmentInteraction and stops. Otherwise it logs the event and, if the tab was
            // not already selected, clears the stack, selects it and shows the main menu from
            // mMenu.mainMenu, so the menu must have loaded.
            menuBtn.setOnClickListener(v -> {
                if (AuthManager.getInstance().isPublicSession()) {
                    Bundle bundle = new Bundle();

                    bundle.putString("section", "acceder");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("home_sin_session", bundle);
                    onListFragmentInteraction(MainMenuItem.createMenuItem("login"));
                    return;
                }
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {

                    if (AuthManager.getInstance().isPrepaid()) {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "mas");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
                    } else {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "mas");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                    }
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {

                    if (AuthManager.getInstance().isPrepaid()) {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "mas");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
                    } else {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "mas");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                    }
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO) {
                    Bundle bundle = new Bundle();

                    bundle.putString("section", "mas");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("preregistro", bundle);
                }
                if (!v.isSelected()) {
                    goHome();

                    setSelected((ViewGroup) v, true);
                    setSelected(homeBtn, false);
                    setSelected(helpBtn, false);
                    if (tvPlusBtn != null) {
                        setSelected(tvPlusBtn, false);
                    }
                    MainMenuFragment.showFragment(getSupportFragmentManager(), mMenu.mainMenu);

                }
            });
        }
        helpBtn = (ViewGroup) findViewById(R.id.home__help_btn);
        if (helpBtn != null) {
            // Same pattern as the menu button, except a public session is not redirected to login
            // and the help fragment is shown.
            helpBtn.setOnClickListener(v -> {
                if (AuthManager.getInstance().isPublicSession()) {
                    Bundle bundle = new Bundle();

                    bundle.putString("section", "ayuda");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("home_sin_session", bundle);
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {

                    if (AuthManager.getInstance().isPrepaid()) {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "ayuda");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", bundle);
                    } else {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "ayuda");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                    }
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {

                    if (AuthManager.getInstance().isPrepaid()) {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "ayuda");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", bundle);
                    } else {

                        Bundle bundle = new Bundle();

                        bundle.putString("section", "ayuda");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                    }
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO) {
                    Bundle bundle = new Bundle();

                    bundle.putString("section", "ayuda");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("preregistro", bundle);
                }
                if (!v.isSelected()) {
                    goHome();

                    setSelected((ViewGroup) v, true);
                    setSelected(homeBtn, false);
                    if (menuBtn != null) {
                        setSelected(menuBtn, false);
                    }
                    if (tvPlusBtn != null) {
                        setSelected(tvPlusBtn, false);
                    }

                    HelpFragment.showFragment(getSupportFragmentManager());

                }
            });
        }
        tvPlusBtn = (ViewGroup) findViewById(R.id.home__tv_plus_btn);
        if (tvPlusBtn != null) {
            // Ignored entirely while AuthManager reports isRouted. Public sessions are sent to
            // login, and logged-in ones see the TV fragment with argument 0.
            tvPlusBtn.setOnClickListener(v -> {
                if (AuthManager.getInstance().isRouted())
                    return;
                if (!v.isSelected()) {
                    goHome();

                    setSelected((ViewGroup) v, true);
                    setSelected(homeBtn, false);
                    if (menuBtn != null) {
                        setSelected(menuBtn, false);
                    }
                    if (AuthManager.getInstance().isPublicSession())
                        onListFragmentInteraction(MainMenuItem.createMenuItem("login"));
                    else
                        TvPlusFragment.showFragment(getSupportFragmentManager(), 0);

                }
            });
        }
        // Logged-in start-up fetches the inbox, registers the phone token for the account and
        // loads channels with the session cookie. A missing profile throws NullPointerException,
        // which closes the session and returns before the menu load and the remaining button
        // setup.
        try {
            if (!AuthManager.getInstance().isPublicSession()) {
                NotificationsManager.getInstance().fetchInbox(null);
                TokenRegisterService.enqueuePhoneToken(this, SessionManager.getInstance().getProfileVO().getAccount());
                new ChannelLoadTask().execute(CookieStore.getSessionCookie());
            }
        } catch (NullPointerException e) {
            AnalyticsTracker.recordException(e);
            AuthManager.getInstance().closeSession(this);
            return;
        }
        // The menu arrives later through getMenuSuccess, which is what triggers deep-link
        // handling.
        new MenuLoader(this, this).deliverMenu(true);

        View v = findViewById(R.id.home__totalplay_btn);
        if (AuthManager.getInstance().isPrepaid()) {
            // Prepaid accounts get this button disabled, so the click listener below never fires
            // for them.
            v.setEnabled(false);
        }

        if (v != null) {
            findViewById(R.id.home__totalplay_btn).setOnClickListener(vi -> {
                final FragmentManager fm = getSupportFragmentManager();
                // Any existing dialog with the "HOME_MENU" tag is dismissed synchronously before a
                // new one is shown synchronously, so at most one such dialog exists at a time.
                final Fragment newFragment = fm.findFragmentByTag("HOME_MENU");
                if (newFragment != null) {
                    ((HomeItemListDialogFragment) newFragment).dismissNow();
                }
                HomeItemListDialogFragment.newInstance(40).showNow(fm, "HOME_MENU");

            });
        }
    }

    @Override
    public void onDestroy() {
        // Pending AuthManager work is cancelled before the activity is torn down, so its callbacks
        // do not reach a destroyed screen.
        AuthManager.getInstance().cancel();
        super.onDestroy();
    }

    // interface OnListFragmentInteractionListener
    @Override
    public void onListFragmentInteraction(MainMenuItem item) {
        // Items with no link or ref, the "no_action" ref, or any tap while clickGuard is set are
        // ignored; an accepted tap arms the guard for 1000 ms.
        if (item.link != null && item.link.ref != null && !"no_action".equals(item.link.ref) && !clickGuard.get()) {
            clickGuard.set(true);
            // The refs listed here manage the nav bar themselves, through button clicks, a stored
            // flag or a token request, so the stack is not cleared and the bar stays visible for
            // them.
            if (!item.link.ref.equals("tv_plus") && !item.link.ref.equals("vodHome") && !item.link.ref.equals("help")
                    && !item.link.ref.equals("set_flag") && !item.link.ref.equals("activate_disney_star")
                    && !item.link.ref.equals("main_menu")) {
                goHome();
                hideNavigationBar();
            }
            if (item.link.ref.equals("c41_full_screen_video")) {
                FullScreenVideoActivity.start(this, new InitData(item.link.parameters.tag, 1.7777778f), (Rebinder) item.link.parameters.extras, item.link.parameters.isLiveVideo);
            } else if (item.link.ref.equals("home_restart")) {
                activityRestart();
            } else if (item.link.ref.equals("embedded_web")) {
                HTML5ViewerActivity.start(this, Uri.parse(item.link.parameters.url));
            } else if (item.link.ref.equals("instalacion")) {
                SeguimientoActivity.launch(this, 1, item.link.parameters);

            } else if (item.link.ref.equals("instalacion_pr")) {
                SeguimientoActivity.launch(this, 2, item.link.parameters);
            } else if (item.link.ref.equals("sign_in")) {
                startActivity(new Intent(this, ActivateActivity.class));
            } else if (item.link.ref.equals("pw_recovery")) {
                startActivity(new Intent(this, ForgotActivity.class));
            } else if (item.link.ref.equals("preregistro")) {
                OnBoardingActivity.startActivity(this, item.link.parameters.qId);
            } else if (item.link.ref.equals("onboarding")) {
                OnBoardingActivity.startActivity(this, null);
            } else if (item.link.ref.equals("help")) {
                helpBtn.performClick();
            } else if (AuthManager.getInstance().isPublicSession() || item.link.ref.equals("login")) {
                launchLoginActivity();
            } else if (item.link.ref.equals("upsell")) {
                SendInfoActivity.startActivity(this, String.valueOf(item.banId));
            } else if (item.link.ref.equals("RBS")) {
                ShareFragment.show(getSupportFragmentManager(), item.link.parameters);
            }else if (item.link.ref.equals("PROMOADDON1")) {
                PromoDetailActivity.startActivity(this, "");
            } else {
                openSection(item.link.ref, item.link.parameters);
            }
            // Every accepted item logs a "menu" event whose section is the raw ref, whatever
            // branch ran.
            Bundle bundle = new Bundle();
            bundle.putString("section", item.link.ref);
            AnalyticsTracker.getInstance(this).logEvent("menu", bundle);
            navBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickGuard.set(false);
                }
            }, 1000L);
        }
    }

    @Override
    public void onListFragmentInteraction(String title, List<MainMenuItem> list) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the flag written by onSaveInstanceState so a recreated activity does not replay
        // the promotion or popup.
        isPromotionLoaded = savedInstanceState.getBoolean("isPromotionLoaded");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed screen with an empty back stack always shows the nav bar, even if a section
        // hid it before starting another activity.
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            showNavigationBar();
        }

        // A pending future auth request or AuthManager's showLogin flag triggers login, which only
        // appears for public sessions.
        if (AuthManager.getInstance().getFutureAuthRequest() != null
                || AuthManager.getInstance().showLogin()) {
            launchLoginActivity();
        }
        if (!AuthManager.getInstance().isPublicSession())
            validateSession();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onRestoreInstanceState can read it back after recreation.
        outState.putBoolean("isPromotionLoaded", isPromotionLoaded);
    }

    private void getDisneyActivationToken() {
        // The view model comes from this activity's ViewModelProvider, so repeated calls get the
        // same instance and observe the same token LiveData. LOADING shows the progress dialog,
        // SUCCESS dismisses it and opens the returned token as a URI with ACTION_VIEW, and any
        // other status dismisses it and shows the error message in a snackbar. Dismissing assumes
        // a LOADING emission came first and set dialog.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.getDisneyActivationToken().observe(this, new Observer<Resource<LoginResponse>>() {
            @Override
            public void onChanged(Resource<LoginResponse> response) {
                if (response.status == Status.LOADING) {
                    dialog = FullscreenDialogFragment.showIn(HomeActivity.this);
                } else if (response.status == Status.SUCCESS) {
                    LoginResponse data = response.data;
                    dialog.dismissAllowingStateLoss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data.token));
                    startActivity(intent);
                } else {
                    dialog.dismissAllowingStateLoss();
                    VolleyError error = response.errorMessage;
                    String message = VolleyUtils.getErrorMessage(error);
                    AppUtils.showSnackbar(findViewById(android.R.id.content), R.layout.snackbar_error,
                            getString(R.string.general_error), message);
                }
            }

        });
    }

    private void hideNavigationBar() {
        // GONE removes the bar from layout, so the content above it can take the freed space.
        navBar.setVisibility(View.GONE);
    }

    private void showNavigationBar() {
        navBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInAppUpdateError(int code, Throwable error) {
    }

    @Override
    public void onInAppUpdateStatus(UpdateState status) {
    }
}
