package mx.com.lanlevo.core4.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.TotalPlay.totalplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The QR scanner of the account set-up: what it reads goes on to the confirmation, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeCaptureActivityTest {

    private BarcodeCaptureActivity open() {
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).setup().get();
        phone.findViewById(R.id.onboarding__scan_qr).performClick();
        Intent started = shadowOf(phone).getNextStartedActivityForResult().intent;
        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, started).setup().get();
        shadowOf(scanner).clearNextStartedActivities(); // the scanner's own start and its camera permission request
        return scanner;
    }

    @Test
    public void theFirstCodeReadGoesToTheConfirmation() {
        BarcodeCaptureActivity scanner = open();
        scanner.onQRCodeRead("QR-5512345678", null);
        scanner.onQRCodeRead("QR-other", null);

        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QR-5512345678", next.getStringExtra("extra_qr_id"));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertTrue(scanner.isFinishing());
    }
}
