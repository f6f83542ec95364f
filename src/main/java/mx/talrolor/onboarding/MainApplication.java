package mx.talrolor.onboarding;

import acfc889b8.e1d93adb1.u7560e3cd.b0d9869b3;
import acfc889b8.e1d93adb1.u7560e3cd.c0f04763a.p69a733f7;
import acfc889b8.e1d93adb1.u7560e3cd.c0f04763a.w464f684f;
import com.paypal.checkout.f93dd567b;
import com.paypal.checkout.g324e16e7;
import com.paypal.checkout.pd1f6bbed;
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
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2;

public class MainApplication extends Application {
    static {
        NativeLoader.initStatics();
    }

    @Override
    public void onCreate() {
        AppInitializer.init(this);
        super.onCreate();
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        FirebaseInitializer.initializeApp(this);
        SC.init(this);
        configurar();
        FrescoImageView.initialize(this);

        SessionManager.initialize(this);

        NotificationManager2.initialize(this);
        FileSystemProvider.register(getApplicationContext());
        AnalyticsRegistrar.register(getApplicationContext());
        ValneTorStore.init(this);

        //Configuración de pagos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            g324e16e7 checkoutConfig = new g324e16e7(
                    this,
                    StringVault.decryptSafe("94580"),
                    f93dd567b.LIVE,
                    String.format((StringVault.decryptSafe("94579")), (StringVault.decryptSafe("94578"))),
                    w464f684f.MXN,
                    p69a733f7.PAY_NOW,
                    new pd1f6bbed(AppBuildConfig.DEBUG, false));
            b0d9869b3.setConfig(checkoutConfig);
        }
        String myDpiFolder = getString(R.string.my_dpi_folder);
        AppLogger.e(StringVault.decryptSafe("94581"), myDpiFolder);
    }

    //Configurar los valores estáticos del dispositivo
    public final void configurar() {
        ProfilePrefs.initialize(this);
        CookieStore.init(this);

        DeviceConfig.setProduccion(true);
        DeviceConfig.setPruebas(false);

        String fakeMac = StringVault.decryptSafe("94573");
        DeviceConfig.setFakeMac(fakeMac);
        DeviceConfig.setMacAdress(fakeMac);
        String myDeviceName = (Build.MANUFACTURER + StringVault.decryptSafe("94574") + Build.MODEL).replace(StringVault.decryptSafe("94574"), StringVault.decryptSafe("94575"));

        DeviceConfig.setIp(StringCodec.d(StringVault.decryptSafe("94576")));
        DeviceConfig.setVersion(StringVault.decryptSafe("94577"));
        DeviceConfig.setDeviceName(myDeviceName);
        DeviceConfig.setUserAgent(getString(R.string.user_agent));
        DeviceConfig.setAliasSTB(myDeviceName);

    }

}
