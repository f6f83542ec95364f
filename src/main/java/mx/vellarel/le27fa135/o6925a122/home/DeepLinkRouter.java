/*
 * Routes a tapped home menu item to a screen, dialog, system intent or host-activity callback,
 * chosen by matching the item's link ref against vault-held strings. openLink first asks
 * SessionManager whether the target section needs an app update; if so it shows a dialog whose OK
 * opens the app's system settings page, otherwise it calls routeLink. routeLink drops taps while a
 * static one-second click guard is set, usually resets the host to home, handles link-level refs
 * itself and hands the rest to openSection, which repeats the update check before routeSection
 * matches a section name. Many section branches also log an analytics event picked from the
 * selected profile's auth type and the prepaid flag.
 */
package mx.vellarel.le27fa135.o6925a122.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import kohii.v1.core.Rebinder;

import mx.garrobex.mobile.Preferences;
import mx.vellarel.le27fa135.d1e8ad23a.billdocuments.AccountInfoActivity;
import mx.melberio.activation.ActivateAccountActivity;
import mx.melberio.activation.ForgotActivity;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation.DeviceSessionsActivity;
import mx.vellarel.le27fa135.d1e8ad23a.billdocuments.LoginActivity;
import mx.vellarel.le27fa135.d1e8ad23a.billdocuments.UpsellMyPlanActivity;
import mx.melberio.activation.UsersActivity;
import mx.vellarel.le27fa135.d1e8ad23a.guide.GuideFragment;
import mx.talbetia.model.MenuItem2;
import mx.talbetia.model.OrderRequest;
import mx.vellarel.le27fa135.d1e8ad23a.valnetor.ComingSoonFragment;
import mx.vellarel.le27fa135.d1e8ad23a.valnetor.ContentDetailActivity2;
import mx.vellarel.le27fa135.d1e8ad23a.valnetor.ValneTorActivity;
import mx.valnetor.model.TaggedRatio;
import mx.talrolor.core.features.offers.OffersFragment;
import mx.evdania.commerces.ListConfigurator;
import mx.evdania.commerces.MyPaymentsActivity;
import mx.evdania.commerces.MyPlanActivity;
import mx.evdania.commerces.PrepaidMakePaymentActivity;
import mx.lanlevo.ont.reboot.WifiProblemsFragment;
import mx.talrolor.core.features.services.ServicesFragment;
import mx.vellarel.le27fa135.d1e8ad23a.notifications.InboxFragment;
import mx.vellarel.le27fa135.d1e8ad23a.valnetor.SupportHelpActivity;
import mx.vellarel.le27fa135.d1e8ad23a.survey.TrackingActivity;
import mx.vellarel.le27fa135.d1e8ad23a.survey.TrackingFragment2;
import mx.gallemex.ui.QrDetailActivity;
import mx.vellarel.le27fa135.d1e8ad23a.trivia.TriviaRequests;
import mx.ixvenex.capture.Html5Activity;
import mx.garrobex.mobile.features.wifi.WifiMapActivity;
import mx.rensatix.market.app.FragmentHostActivity;
import mx.vellarel.le27fa135.cardpay.ScannerActivity;
import mx.vellarel.le27fa135.o6925a122.auth.AuthenticatorActivity;
import mx.talrolor.core.features.familyshare.GuestListScreen;
import mx.talrolor.core.presentation.locator.LocatorNavigator;
import mx.talrolor.client.feature.onboarding.OnboardingActivity;
import mx.garravel.remote.service.api.PayHomeActivity;
import mx.renbetix.viewmodel.FamilyShareViewModel;
import mx.renbetix.ui.cards.ContactSharingActivity;
import mx.vellarel.le27fa135.o6925a122.ui.splash.SplashDialog;
import mx.vellarel.le27fa135.referral.ReferFragment;
import mx.dortavo.core.tv.core.VodDetailActivity;
import mx.dortavo.core.tv.core.ChannelGuide;
import mx.dortavo.core.tv.core.ProgramDetailActivity;
import mx.dortavo.core.tv.core.ZapChannelHelper;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.dortavo.core.tv.core.generalinfo;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.core41.cash.CashMainActivity;
import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;
import mx.com.lanlevo.core41.cash.ZalviFenDeepLinkParams;
import mx.com.lanlevo.core41.cash.ZalviFenFragmentHelp;
import mx.com.lanlevo.core41.cash.ui.ZalviFenHomeActivity;
import mx.com.lanlevo.core41.delivery.adapters.MarketType;
import mx.com.lanlevo.core41.delivery.view.DeliveryActivity;
import mx.com.lanlevo.core41.home.ContentDetailActivity;
import mx.com.lanlevo.core41.home.PromoDetailActivity;
import mx.com.lanlevo.core41.upsell.SendInfoActivity;
import mx.com.lanlevo.core41.upsell.WinOneGbFragment;
import mx.com.lanlevo.core41.video.FullScreenVideoActivity;
import mx.com.lanlevo.core41.video.SearchActivity;

/**
 * Centralized deep link routing for home screen menu items.
 */
public class DeepLinkRouter {

    /**
     * Shared across all calls; the no-argument constructor binds it to the Looper of the thread
     * that first initializes this class, so ResetClickGuardTask runs on that thread.
     */
    public static final Handler handler = new Handler();
    /**
     * One reused Gson instance; it only serializes menu items and order parameters into log text
     * and nothing here parses that output back.
     */
    public static final Gson gson = new Gson();
    // Blocks repeated link clicks until reset one second later.
    public static final AtomicBoolean clickGuard = new AtomicBoolean(false);

    /**
     * Entry point for a menu tap. A null link skips the update check and goes straight to
     * routeLink, which then ignores the item. When an update is needed the item is not routed at
     * all; the dialog's OK runs UpdateDialogOkListener and its other button runs
     * DialogOkNoopListener.
     */
    public static void openLink(final AppCompatActivity activity, FamilyShareViewModel familyShareViewModel, final MenuItem2 menuItem) {
        boolean shouldUpdate = menuItem.link != null && SessionManager.getInstance().shouldUpdateForSection(menuItem.link.ref);
        if (shouldUpdate) {
            String alias = SessionManager.getInstance().getSectionName(menuItem.link.ref);
            // The message is a vault prefix, the section alias reported by SessionManager, then a
            // vault suffix, joined in that order.
            String msgUpdate = StringVault.decryptSafe("115825") + alias + StringVault.decryptSafe("115826");
            AppUtils.showErrorDialog(activity, StringVault.decryptSafe("115827"), msgUpdate, StringVault.decryptSafe("115828"), new UpdateDialogOkListener(activity), new DialogOkNoopListener(), R.style.TotalPlayDialog, StringVault.decryptSafe("115829"));
        } else {
            routeLink(activity, familyShareViewModel, menuItem);
        }

        // Runs after either branch, so on devices below API 24 every tap also shows this long
        // toast, on top of the dialog or the navigation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Toast.makeText(activity, SC.getString(R.string.update_device), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a URI from a vault prefix followed by this app's package name and starts an intent
     * whose action also comes from the vault; this is what the OK button of openLink's update
     * dialog leads to.
     */
    public static void openAppSettings(AppCompatActivity activity) {
        Uri uri = Uri.parse(StringVault.decryptSafe("115680") + activity.getPackageName());
        Intent intent = new Intent(StringVault.decryptSafe("115681"), uri);
        activity.startActivity(intent);
    }

    /**
     * Dispatches one menu item by its link ref. The first matching branch wins; refs it does not
     * handle itself go to openSection, but only for non-public sessions. Each accepted tap ends
     * with an analytics event and a delayed release of clickGuard.
     */
    public static void routeLink(final AppCompatActivity activity, FamilyShareViewModel familyShareViewModel, MenuItem2 menuItem) {
        // Hosts that do not implement NavigationCallback get null here, and every callback use
        // below is null-checked, so refs that only act through callbacks do nothing on such hosts.
        final NavigationCallback callbacks = activity instanceof NavigationCallback ? (NavigationCallback) activity : null;

        // Logs the whole item as JSON at error level before any checks, so ignored taps are logged
        // too.
        AppLogger.e(StringVault.decryptSafe("115788"), gson.toJson(menuItem));

        // A tap is ignored entirely, with no navigation, analytics or guard change, when the link
        // or its ref is null, when the ref equals one excluded vault value, or while the guard is
        // still set.
        if (menuItem.link != null && menuItem.link.ref != null && !StringVault.decryptSafe("115789").equals(menuItem.link.ref) && !clickGuard.get()) {
            // Set before dispatch so that a second tap arriving before the delayed reset is
            // dropped by the check above.
            clickGuard.set(true);
            // Nine refs are exempt from the reset below; every other ref first sends the host home
            // and hides its navigation bar, so the target opens over the home state. Unmatched
            // sections later show the bar again.
            if (!(menuItem.link.ref.equals(StringVault.decryptSafe("115790")))
                    && !menuItem.link.ref.equals(StringVault.decryptSafe("115794"))
                    && !menuItem.link.ref.equals(StringVault.decryptSafe("115792"))
                    && !menuItem.link.ref.equals(StringVault.decryptSafe("115795"))
                    && !menuItem.link.ref.equals(StringVault.decryptSafe("115791"))
                    && !menuItem.link.ref.equals(StringVault.decryptSafe("115793"))
                    && !menuItem.link.ref.equals(StringVault.decryptSafe("115796"))
                    && !menuItem.link.ref.equals(StringVault.decryptSafe("115797"))
                    && !menuItem.link.ref.equals(StringVault.decryptSafe("115798"))) {
                if(callbacks!=null)callbacks.goHome();
                if(callbacks!=null)callbacks.hideNavigationBar();
            }
            if (menuItem.link.ref.equals(StringVault.decryptSafe("115799"))) {
                // Opens video with a fixed 16:9 ratio; parameters must be non-null, and extras
                // must really be a Rebinder or the cast throws ClassCastException.
                FullScreenVideoActivity.createIntent(activity, new TaggedRatio(menuItem.link.parameters.tag, 16f / 9), (Rebinder) menuItem.link.parameters.extras, menuItem.link.parameters.isLiveVideo);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115793"))) {
                ScannerActivity.startActivity(activity);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115791"))) {
                // Shows the splash dialog with the popup container carried in the link parameters;
                // parameters must be non-null.
                SplashDialog.show(activity.getSupportFragmentManager(), menuItem.link.parameters.containerPopup);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115800"))) {
                if(callbacks!=null)callbacks.activityRestart();
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115801"))) {
                // String.replace swaps every occurrence of one vault substring for another before
                // parsing; parameters and its url must be non-null.
                Uri uri = Uri.parse(menuItem.link.parameters.url.replace(StringVault.decryptSafe("115802"), StringVault.decryptSafe("115803")));
                Html5Activity.startActivity(activity, uri);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115804"))) {
                LocatorNavigator.open(activity, menuItem.link.parameters);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115805"))) {
                // Passes the literal 1 and the whole parameters object to the tracking screen.
                TrackingActivity.startActivity(activity, 1, menuItem.link.parameters);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115806"))) {
                InboxFragment.showFragment(activity.getSupportFragmentManager());
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115807"))) {
                if(callbacks!=null)callbacks.launchLoginActivity();
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115808"))) {
                // Starts the forgot screen directly rather than through a host callback, so it
                // works even when callbacks is null.
                activity.startActivity(new Intent(activity, ForgotActivity.class));
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115809"))) {
                // Opens the QR detail for the id in the parameters; the branch below opens the
                // same screen with null instead.
                QrDetailActivity.startActivity(activity, menuItem.link.parameters.qId);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115810"))) {
                QrDetailActivity.startActivity(activity, null);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115792"))) {
                if(callbacks!=null)callbacks.performHelpClick();
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115811"))) {
                // Only this branch guards against null parameters; when they are null nothing is
                // shown but the analytics event below is still logged.
                if (menuItem.link.parameters != null)
                    TrackingFragment2.showFragment(activity.getSupportFragmentManager(),
                            menuItem.link.parameters.idot,
                            "" + menuItem.link.parameters.idos,
                            menuItem.link.parameters.account != null ? menuItem.link.parameters.account : menuItem.link.parameters.cuenta,
                            menuItem.link.parameters.openChat);
            } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115790"))
                    && SessionManager.getInstance().isPublicSession()) {
                // Matches only in a public session; goHome is called here because this ref is in
                // the exempt list above and was not reset earlier.
                if(callbacks!=null)callbacks.goHome();
                if(callbacks!=null)callbacks.launchLoginActivity();
            } else if ((!SessionManager.getInstance().isPublicSession() && !menuItem.link.ref.equals(StringVault.decryptSafe("115812")))) {
                if (menuItem.link.ref.equals(StringVault.decryptSafe("115813"))) {
                    // The banner id is passed as its decimal string, e.g. 57 becomes "57".
                    SendInfoActivity.startActivity(activity, String.valueOf(menuItem.banId));
                } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115814"))) {
                    WinOneGbFragment.showFragment(activity.getSupportFragmentManager(), menuItem.link.parameters);
                } else if (menuItem.link.ref.equals(StringVault.decryptSafe("115815"))) {
                    // Always opens the promo detail with the same fixed vault argument, whatever
                    // the parameters hold.
                    PromoDetailActivity.startActivity(activity, StringVault.decryptSafe("115816"));
                } else {
                    // Goes through openSection, so the update check runs again with the ref used
                    // as the section name.
                    openSection(activity, familyShareViewModel, menuItem.link.ref, menuItem.link.parameters);
                }
            } else {
                // Fallback for public sessions and the excluded ref: the host is asked to show
                // login.
                if(callbacks!=null) callbacks.launchLoginActivity();
            }

            // Logged for every accepted tap, whichever branch ran and even when that branch did
            // nothing; the name entry is left out when the item has no name.
            Bundle bundle = new Bundle();
            bundle.putString(StringVault.decryptSafe("115817"), menuItem.link.ref);
            if (menuItem.name != null)
                bundle.putString(StringVault.decryptSafe("115818"), menuItem.name);
            AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115819"), bundle);

            // Releases the guard 1000 ms later. Example: taps at 0 ms and 400 ms open one screen;
            // a tap at 1100 ms is accepted again. The post happens only after dispatch and
            // analytics finish, so an exception thrown earlier leaves the guard set.
            handler.postDelayed(new ResetClickGuardTask(), 1000L);
        }
    }

    /**
     * Clears the guard at once; routeLink reaches this only through the delayed task, and a direct
     * call lets the next tap through immediately.
     */
    public static void resetClickGuard() {
        clickGuard.set(false);
    }

    /**
     * Same update check as openLink but keyed by a raw section string, with its own dialog strings
     * and listeners; it returns without routing when an update is needed. Direct callers skip the
     * click guard and the go-home step of routeLink.
     */
    public static void openSection(AppCompatActivity activity, FamilyShareViewModel familyShareViewModel, String section, OrderRequest parameters) {
        boolean shouldUpdate = SessionManager.getInstance().shouldUpdateForSection(section);
        if (shouldUpdate) {
            String alias = SessionManager.getInstance().getSectionName(section);
            String msgUpdate = StringVault.decryptSafe("115820") + alias + StringVault.decryptSafe("115821");
            AppUtils.showErrorDialog(activity, StringVault.decryptSafe("115822"), msgUpdate, StringVault.decryptSafe("115823"), new UpdateDialogOkAltListener(activity), new SecondaryDialogOkListener(), R.style.TotalPlayDialog, StringVault.decryptSafe("115824"));
            return;
        }
        routeSection(activity, familyShareViewModel, section, parameters);
    }

    /**
     * Same shape as openAppSettings but with its own vault entries; it is the action behind the OK
     * button of openSection's update dialog.
     */
    public static void openAppSettingsAlt(AppCompatActivity activity) {
        Uri uri = Uri.parse(StringVault.decryptSafe("115682") + activity.getPackageName());
        Intent intent = new Intent(StringVault.decryptSafe("115683"), uri);
        activity.startActivity(intent);
    }

    /**
     * Matches section against vault strings in a long if-else chain; the first true condition wins
     * and unmatched sections fall to the last else. Branches that log analytics read the selected
     * profile, so ProfilePrefs must hold a selected profile when they run.
     */
    public static void routeSection(AppCompatActivity activity, FamilyShareViewModel familyShareViewModel, String section, OrderRequest parameters) {
        final NavigationCallback callbacks = activity instanceof NavigationCallback ? (NavigationCallback) activity : null;

        // Verbose log of the section name and the parameters serialized as JSON.
        AppLogger.v(StringVault.decryptSafe("115686"), StringVault.decryptSafe("115684") + section + StringVault.decryptSafe("115685") + gson.toJson(parameters));

        if(section.equals(StringVault.decryptSafe("115687"))) {
            // Asks AppUtils to launch another app identified by a vault entry; the next branch
            // does the same with a different entry.
            AppUtils.launchApp(activity, StringVault.decryptSafe("115688"));
        } else if(section.equals(StringVault.decryptSafe("115689"))){
            AppUtils.launchApp(activity, StringVault.decryptSafe("115690"));
        }
        else if (section.equals(StringVault.decryptSafe("115691"))) {
            GuideFragment.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115692"))) {

            // Common analytics pattern: DOUBLE_PLAY logs the vault event 115694, ACCOUNT logs
            // 115693, both under key 115695 with a section-specific value; other auth types log
            // nothing.
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115696"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115696"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            generalinfo.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115697"))) {
            if(callbacks!=null)callbacks.performVodClick();
        } else if (section.equals(StringVault.decryptSafe("115698")) && !SessionManager.getInstance().isPrepaid()) {
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115701"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115700"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115701"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115701"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115699"), bundle);
            }  else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115701"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            // Fully qualified because a different MyPlanActivity from the commerces package is
            // imported and used for another section further down.
            mx.com.lanlevo.core4.billing.MyPlanActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115702"))) {
            // Starts the prepaid payment screen without logging analytics.
            PrepaidMakePaymentActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115703"))) {

            // Two independent chains, one per auth type, each preferring a prepaid-specific event.
            // Example: ACCOUNT and prepaid logs only 115699; DOUBLE_PLAY and not prepaid logs only
            // 115694.
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115704"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115700"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){ {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115704"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }}

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115704"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115699"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT){
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115704"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            // The fragment is shown after the analytics events, whatever the auth type.
            ServicesFragment.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115705"))) {

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115706"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115706"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            OffersFragment.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115707"))) {
            // Starts account activation directly with no analytics and no parameters.
            ActivateAccountActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115708"))) {

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115709"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115709"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            UpsellMyPlanActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115710"))) {

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115711"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115712"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            // DOUBLE_PLAY and ACCOUNT log different values here (115711 versus 115712) under the
            // same key; login then opens with null and true.
            LoginActivity.startActivity(activity, null, true);
        } else if (section.equals(StringVault.decryptSafe("115713"))) {
            ReferFragment.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115714"))) {
            SearchActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115715"))) {
            // The screen starts before analytics, and events are logged only for prepaid sessions
            // of either auth type.
            MyPaymentsActivity.startActivity(activity);

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115716"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115700"), bundle);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115716"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115699"), bundle);
            }
        } else if (section.equals(StringVault.decryptSafe("115717"))) {
            // Passes two nulls and the literal 2 to the configurator, then logs prepaid-only
            // analytics as in the branch above.
            ListConfigurator.startActivity(activity,null,null,2);

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115718"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115700"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115718"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115699"), bundle);
            }
        } else if (section.equals(StringVault.decryptSafe("115719"))) {
            // Commerce plan screen from the imported class, opened with a null argument.
            MyPlanActivity.startActivity(activity,null);
        } else if (section.equals(StringVault.decryptSafe("115720"))) {
            DeviceSessionsActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115721"))) {

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle bundle = new Bundle();
                // The logged value reuses this section's own vault entry 115721.
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115721"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115721"));
                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            AccountInfoActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115722"))) {
            ContentDetailActivity2.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115723"))) {
            SupportHelpActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115724"))) {
            // Gated by an add-on; sessions without it see the coming-soon fragment instead.
            if (SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("115725"))) {
                ValneTorActivity.startActivity(activity);
            } else {
                ComingSoonFragment.showFragment(activity.getSupportFragmentManager());
            }
        } else if (section.equals(StringVault.decryptSafe("115726"))) {
            ComingSoonFragment.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115727"))) {
            // Reads parameters.alias, so parameters must be non-null for this section.
            TriviaRequests.fetchTriviaStatus(activity, parameters.alias);
        } else if (section.equals(StringVault.decryptSafe("115728")) && parameters != null) {
            Intent intent = new Intent();
            // The Intent only carries extras: the vod id is placed between two vault fragments and
            // the resulting Bundle is handed to the detail screen.
            String jsonFromServer = StringVault.decryptSafe("115729") + parameters.vodId +
                    StringVault.decryptSafe("115730");
            intent.putExtra(StringVault.decryptSafe("115731"), jsonFromServer);
            VodDetailActivity.startActivity(activity, intent.getExtras());
        } else if (section.equalsIgnoreCase(StringVault.decryptSafe("115732")) || section.equalsIgnoreCase(StringVault.decryptSafe("115734"))) {

            // Channels the helper does not accept get a toast and an early return, so nothing
            // below runs; parameters must be non-null.
            if (!ZapChannelHelper.getIsZapCanal(String.valueOf(parameters.channel))) {
                Toast.makeText(activity, SC.getString(R.string.msj_zap), Toast.LENGTH_LONG).show();
                return;
            }

            // Sets a static flag on ChannelGuide before the launch; it is global state that stays
            // set after this call.
            ChannelGuide.mostrarDialogo = Boolean.TRUE;
            Intent intent = new Intent();
            intent.putExtra(StringVault.decryptSafe("115779"), String.valueOf(parameters.channel));
            intent.putExtra(StringVault.decryptSafe("115780"), true);
            intent.putExtra(StringVault.decryptSafe("115781"), StringVault.decryptSafe("115733"));
            intent.putExtra(StringVault.decryptSafe("115782"), false);
            intent.putExtra(StringVault.decryptSafe("115783"), false);
            intent.putExtra(StringVault.decryptSafe("115784"), true);
            intent.putExtra(StringVault.decryptSafe("115785"), true);
            // Fixed extras for the program screen; the 22L and 0 literals are passed unchanged.
            intent.putExtra(StringVault.decryptSafe("115786"), 22L);
            intent.putExtra(StringVault.decryptSafe("115787"), 0);
            ProgramDetailActivity.startActivity(activity, intent.getExtras());

        } else if (section.equals(StringVault.decryptSafe("115735"))) {

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115736"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115700"), bundle);
            } else  if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115736"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115736"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115699"), bundle);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115736"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            // Analytics are logged first, then the host is asked to handle the public session, if
            // it implements the callback.
            if(callbacks!=null)callbacks.performPublicSession();
        } else if (section.equals(StringVault.decryptSafe("115737"))) {
            if(callbacks!=null)callbacks.performTvPlusClick();
        } else if (section.equals(StringVault.decryptSafe("115738"))) {
            if(callbacks!=null)callbacks.performMenuClick();
        } else if (section.equals(StringVault.decryptSafe("115739"))) {
            // Hands parameters.phone to AppUtils.call; parameters must be non-null.
            AppUtils.call(activity, parameters.phone);
        } else if(section.equals(StringVault.decryptSafe("115740")) && parameters!=null && parameters.url!=null && parameters.url.equals(ZalviFenDeepLinkParams.CreditActivation.VALUE)) {
            ZalviFenHomeActivity.openActivateCard(activity);
        } else if (section.equals(StringVault.decryptSafe("115740")) && parameters != null && parameters.payCardId != null) {
            ZalviFenHomeActivity.openWithPayCard(activity, parameters.payCardId);
        }else if (section.equals(StringVault.decryptSafe("115741"))) {
            // Initializes the Firebase analytics helper before the help fragment is shown, with
            // index 0 and a null argument.
            ZalviFenAnalyticsFirebase.Companion.init(activity);
            ZalviFenFragmentHelp.showFragment(activity.getSupportFragmentManager(), 0, null);
        } else if (section.equals(StringVault.decryptSafe("115740"))) {
            ZalviFenHomeActivity.startActivity(activity);
        }else if (section.equals(StringVault.decryptSafe("115742"))) {
            // Opens the url through an intent whose action comes from the vault; parameters and
            // its url must be non-null.
            Uri webpage = Uri.parse(parameters.url);
            Intent intent = new Intent(StringVault.decryptSafe("115743"), webpage);
            activity.startActivity(intent);
        }else if (section.equals(StringVault.decryptSafe("115744"))) {
            // Same url, but shown inside the app's HTML5 screen instead of a system intent.
            Html5Activity.startActivity(activity, Uri.parse(parameters.url));
        } else if (section.equals(StringVault.decryptSafe("115745"))) {

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115746"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115700"), bundle);
            } else  if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115746"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115694"), bundle);
            }

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT
                    && SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115746"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115699"), bundle);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("115695"), StringVault.decryptSafe("115746"));

                AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("115693"), bundle);
            }

            // Users screen opens after the same four-way analytics pattern used for the services
            // section.
            UsersActivity.startActivity(activity);
        }else if (section.equals(StringVault.decryptSafe("115747"))) {
            // Only branch that reads familyShareViewModel, so callers that pass null must not
            // route this section.
            ContentDetailActivity.startActivity(activity, familyShareViewModel.getMagazine(parameters.tag));
        } else if (section.equals(StringVault.decryptSafe("115748"))) {
            ContentDetailActivity.startActivity(activity, parameters.tag);
        } else if (section.equals(StringVault.decryptSafe("115749"))) {
            WifiProblemsFragment.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115750"))) {
            // A tag in the parameters wins; without one, either of two add-ons opens the default
            // map; otherwise a fixed vault tag is used.
            if (parameters != null && parameters.tag != null) {
                WifiMapActivity.startActivity(activity, parameters.tag);
            } else if (SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("115751")) || SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("115752"))) {
                WifiMapActivity.startActivity(activity);
            } else {
                WifiMapActivity.startActivity(activity, StringVault.decryptSafe("115753"));
            }
        } else if (section.equals(StringVault.decryptSafe("115754"))) {
            // Same video launch as the link-level branch, with parameters passed in through
            // openSection.
            FullScreenVideoActivity.createIntent(activity, new TaggedRatio(parameters.tag, 16f / 9), (Rebinder) parameters.extras, parameters.isLiveVideo);
        } else if (section.equals(StringVault.decryptSafe("115755"))) {
            CashMainActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115756"))) {
            // Delegates token retrieval to the host through the callback; nothing happens when the
            // host does not implement it.
            if(callbacks!=null)callbacks.getDisneyActivationToken();
        } else if (section.equals(StringVault.decryptSafe("115757"))) {
            (new Preferences(activity)).edit().putBoolean(parameters.key, parameters.flag).apply();
        } else if (section.equals(StringVault.decryptSafe("115758"))) {
            PayHomeActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115759")) && SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("115760"))) {
            Intent intent = new Intent(activity, DeliveryActivity.class);
            // Parameters are stored in SessionManager before the launch rather than put into
            // extras, so they are in place when the new screen starts.
            SessionManager.getInstance().setDeepLinkParameters(parameters);
            activity.startActivity(intent);
        } else if (section.equals(StringVault.decryptSafe("115761")) && SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("115762"))) {
            Intent intent = new Intent(activity, DeliveryActivity.class);
            // Same screen as the previous branch, marked as the SHOP market type by its enum name.
            intent.putExtra(StringVault.decryptSafe("115763"), MarketType.SHOP.name());
            SessionManager.getInstance().setDeepLinkParameters(parameters);
            activity.startActivity(intent);
        } else if (section.equals(StringVault.decryptSafe("115764")) && SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("115765"))) {
            // Also gated by an add-on; without it the section falls through to the branches below.
            Intent intent = new Intent(activity, FragmentHostActivity.class);
            SessionManager.getInstance().setDeepLinkParameters(parameters);
            activity.startActivity(intent);
        } else if (section.equals(StringVault.decryptSafe("115766"))) {
            // Shows the accounts fragment with no parameters and no analytics.
            AccountsFragment.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115767"))) {
            GuestListScreen.showFragment(activity.getSupportFragmentManager());
        } else if (section.equals(StringVault.decryptSafe("115768"))) {
            ScannerActivity.startLiveShopping(activity);
        } else if (section.equals(StringVault.decryptSafe("115769"))) {
            OnboardingActivity.startActivity(activity);
        } else if (section.equals(StringVault.decryptSafe("115770"))) {
            // Passes the request id from the parameters, so parameters must be non-null here.
            AuthenticatorActivity.startActivity(activity, parameters.requestId);
        } else if (section.equals(StringVault.decryptSafe("115771"))) {
            // Three cases. Example: a null url builds the configured base, then lchId, eventId and
            // the current cookie, each after a vault separator; a url with the same scheme and
            // host as the base gets only the cookie appended; any other url opens unchanged, so
            // the cookie is never added to foreign hosts.
            String webpage;
            if (parameters.url == null) {
                webpage = SC.getString(R.string.liveshopping_qr_url) +
                        StringVault.decryptSafe("115773") + parameters.lchId +
                        StringVault.decryptSafe("115774") + parameters.eventId +
                        StringVault.decryptSafe("115772") + CookieStore.getCurrentGalleta();
            } else if (isSameOrigin(parameters.url, SC.getString(R.string.liveshopping_qr_url))) {
                webpage = parameters.url + StringVault.decryptSafe("115772") + CookieStore.getCurrentGalleta();
            } else {
                webpage = parameters.url;
            }

            Html5Activity.startActivity(activity, Uri.parse(webpage));
        } else if (section.equals(StringVault.decryptSafe("115775"))) {
            // Same tracking fragment as the link-level branch, but without its null check on
            // parameters.
            TrackingFragment2.showFragment(activity.getSupportFragmentManager(),
                    parameters.idot,
                    "" + parameters.idos,
                    parameters.account != null ? parameters.account : parameters.cuenta,
                    parameters.openChat);
        } else if (section.equals(StringVault.decryptSafe("115776")) && !SessionManager.getInstance().isPublicSession()) {
            if (parameters == null && SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("115777")))
                ContactSharingActivity.startActivity(activity, StringVault.decryptSafe("115733"), StringVault.decryptSafe("115778"));
            else if (parameters != null)
                ContactSharingActivity.startActivity(activity, parameters.sellerName, parameters.sellerId);
        } else {
            // Unmatched section: shows the navigation bar again, restoring what routeLink hid
            // before dispatch.
            if(callbacks!=null)callbacks.showNavigationBar();
        }
    }

    private static boolean isSameOrigin(String url, String reference) {
        if (url == null || reference == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(reference);
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

    /**
     * Reached from onSecondaryDialogOk, so pressing that button on openSection's update dialog has
     * no effect beyond the dialog's own handling.
     */
    public static void idleStepOne() {
        // no-op
    }

    /**
     * Second callback of openSection's update dialog; its press ends in the idle step above.
     */
    private static class SecondaryDialogOkListener implements AppUtils.OkCallback {
        @Override
        public void clickBtnOk() {
            onSecondaryDialogOk();
        }
    }

    public static void onSecondaryDialogOk() {
        idleStepOne();
    }

    /**
     * Reached from onDialogOkNoop, the second button of openLink's update dialog.
     */
    public static void idleStepTwo() {
        // no-op
    }

    /**
     * Second callback of openLink's update dialog; pressing it leaves the item unrouted.
     */
    private static class DialogOkNoopListener implements AppUtils.OkCallback {
        @Override
        public void clickBtnOk() {
            onDialogOkNoop();
        }
    }

    public static void onDialogOkNoop() {
        idleStepTwo();
    }

    /**
     * Keeps the activity that showed the dialog so the OK press can open settings from it; it
     * holds that reference for as long as the dialog keeps the listener.
     */
    private static class UpdateDialogOkListener implements AppUtils.OkCallback {
        private final AppCompatActivity activity;

        UpdateDialogOkListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void clickBtnOk() {
            onUpdateDialogOk(activity);
        }
    }

    /**
     * Called by UpdateDialogOkListener; opens the app's settings page through openAppSettings.
     */
    public static void onUpdateDialogOk(AppCompatActivity activity) {
        openAppSettings(activity);
    }

    /**
     * Same role as UpdateDialogOkListener, but for the dialog shown by openSection, and it ends in
     * openAppSettingsAlt.
     */
    private static class UpdateDialogOkAltListener implements AppUtils.OkCallback {
        private final AppCompatActivity activity;

        UpdateDialogOkAltListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void clickBtnOk() {
            onUpdateDialogOkAlt(activity);
        }
    }

    /**
     * Called by UpdateDialogOkAltListener; delegates to openAppSettingsAlt.
     */
    public static void onUpdateDialogOkAlt(AppCompatActivity activity) {
        openAppSettingsAlt(activity);
    }

    /**
     * Posted by routeLink after each accepted tap; static and stateless, so it holds no reference
     * to any activity while it waits in the handler queue.
     */
    private static final class ResetClickGuardTask implements Runnable {
        @Override
        public void run() {
            resetGuardDeferred();
        }
    }

    /**
     * Runs on the handler's thread one second after a tap and clears the guard through
     * resetClickGuard.
     */
    public static void resetGuardDeferred() {
        resetClickGuard();
    }
}
