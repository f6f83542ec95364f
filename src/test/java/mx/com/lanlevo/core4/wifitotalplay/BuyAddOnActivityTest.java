package mx.com.lanlevo.core4.wifitotalplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.wifi.LocationItem2;
import app.wifi.WifiSettingsFragment;
import app.wifi2.CodeConfirmationFragment;

import mx.com.lanlevo.core4.wifi.model.DataDevice;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

/**
 * Buying a Wi-Fi add-on: the code-confirmation step opens for the chosen flow, and a sent code locks its resend for a minute.
 * The Wi-Fi screen's box settings open on the box's location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuyAddOnActivityTest {

    @Test
    public void theCancelFlowAsksForTheCodeAndASentCodeLocksItsResendForAMinute() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BuyAddOnActivity.startWithFlow(home, 149.0, 1, "mi_megas");
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1234, started.requestCode);
        BuyAddOnActivity buy = Robolectric.buildActivity(BuyAddOnActivity.class, started.intent).setup().get();
        CodeConfirmationFragment code = (CodeConfirmationFragment) buy.getSupportFragmentManager()
                .findFragmentByTag("CodeConfirmationFragment");
        assertEquals(1, code.contractFlow);

        // The subscriber-data request stops at its address (SC.init runs past the start's stop); its code reply starts the timer so:
        code.viewModel.timerSms(60, "4821", "phone", "", "0", "5512345678", "Ana");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView resend = code.requireView().findViewById(R.id.wifi_totalplay__sms);
        assertFalse(resend.isEnabled());
        assertEquals("Podrás solicitar un nuevo código en 1:00 segundos", resend.getText().toString());
        assertEquals("4821", code.portalCode);

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(resend.isEnabled());
    }

    @Test
    public void twoCodeRepliesAtOnceLeaveNoCountdownRunningOnceTheCodeIsAccepted() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BuyAddOnActivity.startWithFlow(home, 149.0, 1, "mi_megas");
        BuyAddOnActivity buy = Robolectric.buildActivity(BuyAddOnActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        CodeConfirmationFragment code = (CodeConfirmationFragment) buy.getSupportFragmentManager()
                .findFragmentByTag("CodeConfirmationFragment");
        TextView resend = code.requireView().findViewById(R.id.wifi_totalplay__sms);

        // A double-tapped resend whose two code replies land together, then the code is accepted (validateCode's reply stops the timer):
        code.viewModel.timerSms(60, "4821", "phone", "", "0", "5512345678", "Ana");
        code.viewModel.timerSms(60, "4821", "phone", "", "0", "5512345678", "Ana");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(resend.isEnabled());
        code.viewModel.stopTimer();

        // The resend offer comes back and no leftover countdown locks it again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(resend.isEnabled());
    }

    @Test
    public void aBoxInTheFirstLocationOpensItsSettingsOnThatLocation() {
        // The image pipeline as MainApplication starts it; the locations and the box as the Wi-Fi screen's replies give them (icons local).
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        Gson gson = new Gson();
        String icon = "{\"ICON_OFF\":{\"url\":\"res:///" + R.drawable.stb + "\"}}";
        List<LocationItem2> locations = new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{\"cdlId\":3,\"name\":\"Sala\",\"images\":" + icon + "},{\"cdlId\":5,\"name\":\"Cocina\",\"images\":" + icon + "}]",
                LocationItem2[].class)));
        DataDevice box = gson.fromJson("{\"ssIdName\":\"Casa\",\"password\":\"clave1234\",\"encryption\":[\"wpa2_psk_aes\"],"
                + "\"hidden\":\"no\",\"acs\":\"yes\",\"channel\":6,\"bandwidth\":20,\"frequency\":2.4,\"enable\":true}", DataDevice.class);
        box.isLocation = true;
        box.location = "Sala";
        box.locationId = "3";

        // As the device list's "update" row opens it, in the Wi-Fi home's layout (MyWifiHome itself stops at its session, README).
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.setContentView(R.layout.activity_my_wifi_home);
        WifiSettingsFragment.showWifiSettings(home.getSupportFragmentManager(), false, false, box, "sesion", locations);
        ShadowLooper.idleMainLooper();

        Spinner location = home.findViewById(R.id.location_option);
        assertEquals(0, location.getSelectedItemPosition());
        assertTrue(locations.get(0).selected);
        assertFalse(locations.get(1).selected);
    }
}
