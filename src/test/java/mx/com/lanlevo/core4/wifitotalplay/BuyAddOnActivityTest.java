package mx.com.lanlevo.core4.wifitotalplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.TotalPlay.totalplay.R;

import java.util.concurrent.TimeUnit;

import app.wifi2.CodeConfirmationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

/** Buying a Wi-Fi add-on: the code-confirmation step opens for the chosen flow, and a sent code locks its resend for a minute. */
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
}
