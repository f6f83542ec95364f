/*
 * Runs the app's launch sequence. It records the screen size and connection data, checks the app
 * signature, and then chains asynchronous steps through ViewModel LiveData and through
 * SessionManager and MainMenuLoader callbacks that call back into this activity. On a first run it
 * reads the install referrer first. It then checks the version, showing a store prompt when an
 * update is required, saves the new-login flag, restores or creates a session, loads the main menu
 * and finally opens the home screen or enrollment. Failures go to onError, which maps status codes
 * to a public login, billing screens, session screens, a no-connection panel or an exit dialog.
 */
package mx.vellarel.le27fa135.splash;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

import mx.garrobex.mobile.Preferences;
import mx.vellarel.le27fa135.billing.BillingActivity;
import mx.talrolor.onboarding.AppConstants;
import mx.melberio.activation.AuthCallback;
import mx.melberio.activation.ProfileSelectorDialog;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation.SessionClosedActivity;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation.SessionsExceededActivity;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse;
import mx.almenex.app.data.app.model.UserProfile;
import mx.ixvenex.capture.DeepLinkActivity;
import mx.talrolor.core.onboarding.menu.MainMenuLoader;
import mx.talrolor.core.onboarding.menu.MenuCallback;
import mx.talbetia.model.MenuConfig;
import mx.talbetia.model.MenuItem2;
import mx.renbetix.viewmodel.FamilyShareViewModel;
import mx.garravel.remote.service.api.PayHomeActivity;
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Navigator;
import mx.quanenix.app.mobile.app.db.DatabaseManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.quanenix.mobile.features.mobile.utils.DeviceConfig;
import mx.quanenix.mobile.app.referrer.InstallReferrerHelper;
import mx.quanenix.mobile.app.referrer.MenuReferredListener;
import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.com.lanlevo.core41.delivery.ConnectionInfo;
import mx.com.lanlevo.core41.home.HomeActivity;
import mx.com.lanlevo.core41.home.PrepaidBillingActivity;

/**
 * Serves as the single callback target for authentication, menu loading, install-referrer lookup
 * and profile selection, so each async step reports back here and triggers the next one.
 */
public class SplashActivity extends AppCompatActivity implements AuthCallback, MenuCallback, MenuReferredListener, ProfileSelectorDialog.ProfileSelectorListener {

    /**
     * Created in onCreate before any other step runs; checkVersion, init and getMenuSuccess all
     * depend on it being set.
     */
    public FamilyShareViewModel containerViewModel;
    public int attempt;

    /**
     * Static entry point that passes a menu item under a vault key. FLAG_ACTIVITY_NEW_TASK lets it
     * be called from a non-Activity context, and CLEAR_TOP drops any screens above an existing
     * splash instance.
     */
    public static void start(Context from, MenuItem2 item) {
        Intent starter = new Intent(from, SplashActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(StringVault.getString("94516"), item);
        from.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core2__activity_splash);

        //Se incializa el viewModel
        containerViewModel=new ViewModelProvider(this).get(FamilyShareViewModel.class);

        //Se necesita conocer el ancho y alto del dispositivo para el cálculo del factor
        WindowManager wm = (WindowManager) getSystemService(StringVault.getString("94523"));
        Display display = wm.getDefaultDisplay();
        int[] wh = new int[]{display.getWidth(), display.getHeight()};
        // The scale factor is width relative to a 720-pixel baseline. For example, a
        // 1080-pixel-wide display gives 1080 / 720 = 1.5, and a 720-pixel one gives 1.0.
        ProfilePrefs.factor = (float) wh[0] / 720.0F;
        DeviceConfig.setResolucionwh(wh);

        //Se obtienen los datos de conexión al momento de abrir la APP
        ConnectionInfo connectionInfo = ConnectionInfo.getConnectionInfo(this);
        String connection = connectionInfo.getConnection();
        AnalyticsTracker.setCrashString(StringVault.getString("94524"), connection);
        // Only when some connection exists does it replace the basic connection string with the
        // detailed network info and record it under a second crash key.
        if (connectionInfo != ConnectionInfo.NO_CONNECTION) {
            connection = ConnectionInfo.getAdvanceNetInfo(this);
            AnalyticsTracker.setCrashString(StringVault.getString("94525"), connection);
        }

        //Se verifica que la firma de la APP sea la correcta
        if(UrlHasher.checkSignature(this)){
            // On a first run the version check is deferred until the referrer lookup answers in
            // getMenuReferred, which then calls checkVersion itself.
            if (SessionManager.getInstance().isFirstTime()) {
                // Launch InstallReferrerHelper
                InstallReferrerHelper.getMenuReferred(this, this);
            } else {
                //No es primer inicio de sesión, se verifica la versión de la APP
                checkVersion();
            }
        }else{
            // Request code 11 is neither POST nor backed by a network response or a
            // NoConnectionError. It therefore falls through to the generic dialog in onError,
            // shows the signature message and finishes the activity when the button is pressed.
            onError(11, new VolleyError(getString(R.string.error_signature)));
        }

    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    public final void checkVersion() {

        // Uses the selected profile's account when both the profile and its value object exist;
        // otherwise it sends a fixed vault string as the account.
        String account = ProfilePrefs.getPerfilSeleccionado() != null && ProfilePrefs.getPerfilSeleccionado().getProfileVO() != null
                ? ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount()
                : StringVault.getString("94517");
        // obtenemos el token que necesitamos para el number y el token de acceso
        Observer observer=((Object result) -> handleTokenResult((Resource) result));
        // The observer is tied to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        containerViewModel.startActionSendToken( account,
                SessionManager.getInstance().getUserPhone()).observe(this,observer);
    }

    private void handleTokenResult(Resource result){
        AppUtils.OkCallback callback=(()-> openStore());
        // A LOADING result matches neither branch and is ignored; only SUCCESS or ERROR moves the
        // flow on.
        if(result.status == ResourceStatus.SUCCESS) {
            if(containerViewModel.shouldUpdate()){
                // Both the confirm and the dismiss callbacks open the store, so the user cannot
                // continue past a required update.
                AppUtils.showErrorDialog(this, StringVault.getString("94511"),
                        StringVault.getString("94512"),
                        StringVault.getString("94513"),
                        callback, callback, 0, StringVault.getString("94514"));
            }else{
                init();
            }
        }else if(result.status == ResourceStatus.ERROR){
            // GET with a NoConnectionError skips every status-code branch in onError and shows the
            // no-connection panel.
            onError(Request.Method.GET,new NoConnectionError());
        }
    }

    private void openStore(){
        // Appends this app's package name to the vault prefix to build the store link, then
        // finishes so the splash does not stay behind the store.
        Uri uri=Uri.parse(StringVault.getString("94509") + getPackageName());
        String action=StringVault.getString("94510");
        Intent intent=new Intent(action,uri);
        startActivity(intent);
        finish();
    }

    public final void init(){
        // Obtenemos si el login desde el web service remoto fue exitoso en esta app
        Observer observer=((Object status) ->onLoginStatusChanged((ResourceStatus) status));
        containerViewModel.shouldUseNewLogin().observe(this,observer);
    }

    private void onLoginStatusChanged(ResourceStatus status) {

        // Si llegó un status distinto de LOADING, se continúa
        if (status != ResourceStatus.LOADING) {
            // Se guarda el estado de la validacion en la app
            SessionManager.getInstance().setNewLoginStatus(status == ResourceStatus.SUCCESS);
            // Any non-LOADING result continues the flow. ERROR still proceeds but stores false as
            // the new-login status.
            getSession();
        }
    }

    public final void getSession(){
        DatabaseManager.createInstance();
        if (CookieStore.getCurrentGalleta() == null) {
            // Entra por aqui si es null la galleta, lo cual indica que no hay sesion
            // en la app y lo mando a hacerla
            publicLogin();
        } else {
            //Llamo al backend a ver si se tiene una sesion
            SessionManager.getInstance().getSession(this);
        }
    }

    public final void startMainMenu() {
        Intent i = new Intent(SplashActivity.this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras from the launching intent, such as a deep-link item, are forwarded only on a
        // fresh launch. A relaunch from recents does not replay them to the home screen.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            i.putExtras(getIntent());
        }
        startActivity(i);
        finish();
    }

    public final void getMainMenu() {
        // The loaded menu comes back through getMenuSuccess.
        new MainMenuLoader(SplashActivity.this, this).getMenu(true);
    }

    public final void publicLogin() {
        SessionManager.getInstance().doPublicLogin(this);
    }

    @Override
    public void onAuthSuccess() {
        // Reached after a public login or a successful session restore; the menu is always loaded
        // before leaving the splash.
        getMainMenu();
    }

    @Override
    public void onProfilesReceived(List<UserProfile> profiles) {
        // Se le da a elegir el perfil al usuario
        FragmentManager fragmentManager = getSupportFragmentManager();
        ProfileSelectorDialog dialog = ProfileSelectorDialog.newInstance(profiles);
        // commitAllowingStateLoss keeps this callback from throwing if it arrives after the
        // activity state has been saved.
        fragmentManager.beginTransaction().add(dialog, StringVault.getString("94531")).commitAllowingStateLoss();
    }

    @Override
    public void onProfileSelected(int key) {
        // Passes this activity as the callback, so the outcome of the profile switch returns
        // through onAuthSuccess or onError.
        SessionManager.getInstance().setProfile(key,this);
    }

    @Override
    public void onCancel() {
        AppLogger.e(StringVault.getString("94521"), StringVault.getString("94522"));
        // Cancelling profile selection falls back to a public session instead of leaving the
        // splash stuck.
        publicLogin();
    }

    @Override
    public void onError(int requestCode, VolleyError volleyError) {
        volleyError.printStackTrace();
        final Preferences preferences = new Preferences(this);

        // Checks run in a fixed order and each matching branch returns. POST with 400 or 407 comes
        // first, then POST 409, then POST 412, then 300 for any method, and finally no-connection
        // versus the generic dialog.
        if (requestCode == Request.Method.POST && volleyError.networkResponse != null && (volleyError.networkResponse.statusCode == 407 || volleyError.networkResponse.statusCode == 400)) {
            // Sesión inválida
            publicLogin();
            return;
        }

        String savedPhoneKey=StringVault.getString("94526");
        String savedTokenKey=StringVault.getString("94527");
        // POST 409 sends the user to billing and POST 412 to prepaid billing. Both read the saved
        // token from preferences and close the splash.
        if (requestCode == Request.Method.POST && volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 409) {
            BillingActivity.launchWithToken(
                    this,
                    preferences.getString(
                            savedTokenKey,
                            savedPhoneKey));
            finish();
            return;
        }

        if (requestCode == Request.Method.POST && volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 412) {
            PrepaidBillingActivity.launchWithToken(this,
                    preferences.getString(savedTokenKey, savedPhoneKey));
            finish();
            return;
        }

        // For a 300 response the body is parsed as JSON into a device-info object whose code
        // selects the next screen.
        if(volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 300){
            String response = new String(volleyError.networkResponse.data);
            DevicesResponse.DeviceInfo2 deviceInfo2 = new Gson().fromJson(response, DevicesResponse.DeviceInfo2.class);
            // Code -1 closes the session screen, code -2 opens the sessions-exceeded screen, and
            // any other code starts a new public login.
            int code = deviceInfo2.code;
            if(code == -1){
                SessionClosedActivity.startAndCloseSession(this);
                finish();
            }else if(code == -2){
                SessionsExceededActivity.startActivity(this);
                finish();
            }else{
                publicLogin();
            }
            return;
        }

        // A missing connection replaces dialogs with the in-layout alert, logs an analytics event
        // and waits for the user to tap the next button.
        if (volleyError instanceof NoConnectionError) {
            //Mostrar alertas para permitir conectar a WiFi
            findViewById(R.id.no_connection_alert).setVisibility(View.VISIBLE);

            Bundle bundle = new Bundle();
            bundle.putString(StringVault.getString("94528"), StringVault.getString("94529"));
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("94530"), bundle);

            // Tapping next fires the vault-stored action intent and closes the splash.
            findViewById(R.id.wifi_totalplay__next).setOnClickListener(this::onNextButtonClick);
        }else{
            AlertDialogs.Builder builder = new AlertDialogs.Builder(
                    new ContextThemeWrapper(this, R.style.alerta_tema)
            );
            builder.setTitle(R.string.error);
            final String errorMessage = VolleyUtils.getErrorMessage(volleyError);
            // Falls back to the generic network-error text when the error yields a null or empty
            // message.
            builder.setMessage(
                    (errorMessage != null && errorMessage.length() > 0) ?
                            errorMessage : getString(R.string.network_error)
            );
            int buttonText = R.string.salir;
            if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 300 && attempt < 1) {
                buttonText = R.string.aceptar;
            }
            builder.setPositiveButton( buttonText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NetworkResponse networkResponse = volleyError.networkResponse;
                            if (networkResponse != null && networkResponse.statusCode == 300 && attempt < 1) {
                                attempt++;
                                preferences.edit().remove(StringVault.getString("94460")).commit();
                                CookieStore.clearSession();
                                publicLogin();
                            } else {
                                finish();
                            }
                        }
                    }
            );
            // Skips showing the dialog when the activity is already finishing, because a window
            // cannot be shown for it.
            if(!isFinishing()) {
                builder.create().show();
            }
        }
    }

    private void onNextButtonClick(View v) {
        Intent intent = new Intent(StringVault.getString("94515"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels pending SessionManager work before the activity is torn down, since that work
        // reports back to this instance.
        SessionManager.getInstance().cancel();
        super.onDestroy();
    }

    @Override
    public void getMenuSuccess(MenuConfig config) {

        // Se evalúa si existe alguna configuración adicional para mostrar otro flujo
        if (AppConstants.USE_NEW_LOGIN) {
            // The enrollment check runs only when the new login is enabled and the session is not
            // public; every other case goes straight to the home screen.
            if (!SessionManager.getInstance().isPublicSession()) {
                containerViewModel.checkEnrollment(new Navigator() {
                    @Override
                    public void toHome() {
                        startMainMenu();
                    }

                    @Override
                    public void toEnroll() {
                        // Unlike the home path, going to enrollment does not finish the splash.
                        PayHomeActivity.startActivity(SplashActivity.this);
                    }
                });
            } else {
                startMainMenu();
            }
        } else {
            startMainMenu();
        }
    }

    @Override
    public void getMenuReferred(String referredUrl) {
        // A null referrer, or one containing either vault marker, is not parsed. Otherwise the
        // parsed deep-link item is stored on this activity's intent, and startMainMenu later
        // forwards it to the home screen.
        if (referredUrl != null) {
            if (!referredUrl.contains(StringVault.getString("94518"))
                    && !referredUrl.contains(StringVault.getString("94519"))) {
                try {
                    MenuItem2 item = DeepLinkActivity.parseDeepLink(Uri.parse(referredUrl));
                    getIntent().putExtra(StringVault.getString("94520"), item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs whether or not parsing succeeded, so a bad referrer never blocks startup.
        checkVersion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1234 with RESULT_OK opens the home screen, and it does so without
        // forwarding extras. The splash finishes for every result.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        finish();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onReceiveToken() {
        // Not implemented here
    }
}
