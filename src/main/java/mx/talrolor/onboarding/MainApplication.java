/*
 * Sets up process-wide services when the application starts. A static block runs native static
 * setup at class load, before any instance code. onCreate then runs initializers in a fixed
 * sequence: security provider, Firebase, device identity values through configurar, image loading,
 * sessions, notifications, registrations, local stores, and, on API 23 and higher, PayPal checkout
 * configured partly from AppBuildConfig.DEBUG.
 */
package mx.talrolor.onboarding;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.Environment;
import com.paypal.checkout.CheckoutConfig;
import com.paypal.checkout.SettingsConfig;
import app.filesystem.provider.FileSystemProvider;

import android.app.Application;
import android.os.Build;

import app.provider.AppInitializer;
import app.provider.NativeLoader;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import mx.vellarel.le27fa135.app.AnalyticsRegistrar;
import mx.vellarel.le27fa135.app.FirebaseInitializer;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.quanenix.mobile.features.mobile.utils.DeviceConfig;
import mx.quanenix.mobile.features.mobile.utils.StringCodec;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.valnetor.model.ValneTorStore;
import mx.com.lanlevo.core4.valnetor.model.ObjectBox;
import mx.com.lanlevo.widget.TotalBaseDrawee;
import notifications.NotificationsManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2;

public class MainApplication extends Application {
    static {
        NativeLoader.initStatics();
    }

    @Override
    public void onCreate() {
        // Called before super.onCreate, so it runs ahead of every other setup step in this method.
        AppInitializer.init(this);
        super.onCreate();
        try {
            // Updates the security provider through Google Play services. Either failure only
            // prints a stack trace, and startup continues.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        FirebaseInitializer.initializeApp(this);
        SC.init(this);
        // Runs before image, session and notification setup, so ProfilePrefs, CookieStore and
        // DeviceConfig are already set when those initializers run.
        configurar();
        FrescoImageView.initialize(this);
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());

        SessionManager.initialize(this);

        NotificationManager2.initialize(this);
        NotificationsManager.init(this);
        FileSystemProvider.register(getApplicationContext());
        AnalyticsRegistrar.register(getApplicationContext());
        ValneTorStore.init(this);
        ObjectBox.init(this);

        //Configuración de pagos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The arguments are the client id, the live environment, a return URL formatted from
            // two StringVault values, MXN currency and pay-now action. The SettingsConfig logging
            // flag follows AppBuildConfig.DEBUG.
            CheckoutConfig checkoutConfig = new CheckoutConfig(
                    this,
                    StringVault.decryptSafe("94580"),
                    Environment.LIVE,
                    String.format((StringVault.decryptSafe("94579")), (StringVault.decryptSafe("94578"))),
                    CurrencyCode.MXN,
                    UserAction.PAY_NOW,
                    new SettingsConfig(AppBuildConfig.DEBUG, false));
            PayPalCheckout.setConfig(checkoutConfig);
        }
        String myDpiFolder = getString(R.string.my_dpi_folder);
        // Logs, at error level, the density folder whose resources were chosen.
        AppLogger.e(StringVault.decryptSafe("94581"), myDpiFolder);
    }

    //Configurar los valores estáticos del dispositivo
    public final void configurar() {
        ProfilePrefs.initialize(this);
        CookieStore.init(this);

        DeviceConfig.setProduccion(true);
        DeviceConfig.setPruebas(false);

        // One StringVault value serves as both the fake MAC and the reported MAC address.
        String fakeMac = StringVault.decryptSafe("94573");
        DeviceConfig.setFakeMac(fakeMac);
        DeviceConfig.setMacAdress(fakeMac);
        // The separator joins manufacturer and model, then every occurrence is replaced, including
        // any already inside MANUFACTURER or MODEL.
        String myDeviceName = (Build.MANUFACTURER + StringVault.decryptSafe("94574") + Build.MODEL).replace(StringVault.decryptSafe("94574"), StringVault.decryptSafe("94575"));

        DeviceConfig.setIp(StringCodec.decode(StringVault.decryptSafe("94576")));
        DeviceConfig.setVersion(StringVault.decryptSafe("94577"));
        DeviceConfig.setDeviceName(myDeviceName);
        DeviceConfig.setUserAgent(getString(R.string.user_agent));
        // The alias reuses the computed device name.
        DeviceConfig.setAliasSTB(myDeviceName);

    }

}
