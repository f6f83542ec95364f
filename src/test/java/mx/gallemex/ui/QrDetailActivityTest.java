package mx.gallemex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrDetailActivityTest {

    /** A scanned QR's id opens its detail, and the pre-registration flow is asked about that id. */
    @Test
    public void scannedIdReachesTheDetailFlow() {
        Activity scanner = Robolectric.setupActivity(Activity.class);
        QrDetailActivity.startActivity(scanner, "QR-0042");
        IntentForResult started = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(1234, started.requestCode);

        QrDetailActivity detail = Robolectric.buildActivity(QrDetailActivity.class, started.intent).setup().get();
        // The run stops at the record's fetch: no service answers, and the error dialog's FrescoImageView needs Fresco, which starts only through AppBuildConfig's hidden field names (README).
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.isFinishing());
        assertEquals("QR-0042", new ViewModelProvider(detail).get(PreRegisterViewModel.class).getIdState());
    }
}
