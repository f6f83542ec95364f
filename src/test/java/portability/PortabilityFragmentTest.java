package portability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.GooglePlayServicesUtil;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.portabilidad.PortabilidadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortabilityFragmentTest {

    /** A company's port request: both numbers must have ten digits, then the request document is asked for. */
    @Test
    public void companyRequestChecksNumbersThenDocuments() {
        // Opened as restored, so the list of ongoing requests (whose service address is a hidden build constant) is not asked for.
        PortabilidadActivity activity = Robolectric.buildActivity(PortabilidadActivity.class)
                .create(new Bundle()).start().resume().visible().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        LineSelectorFragment.showFragment(fm);
        shadowOf(Looper.getMainLooper()).idle();
        fm.findFragmentByTag("LineSelectorFragment").requireView().findViewById(R.id.portabilidad__btn_company).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PortabilityFragment form = (PortabilityFragment) fm.findFragmentByTag("StepTwoActiveFragment");
        String digits = activity.getString(R.string.portabilidad__n_digit, 10);

        form.phoneInput.setText("55123456");
        form.contactPhoneInput.setText("5512345678");
        form.requireView().findViewById(R.id.btn_send).performClick();
        assertEquals(digits, form.phoneLayout.getError().toString());
        assertNull(form.contactPhoneLayout.getError());

        form.phoneInput.setText("5587654321");
        form.contactPhoneInput.setText("551234567890");
        form.requireView().findViewById(R.id.btn_send).performClick();
        assertEquals(digits, form.contactPhoneLayout.getError().toString());

        form.contactPhoneInput.setText("5512345678");
        form.requireView().findViewById(R.id.btn_send).performClick();
        assertEquals(activity.getString(R.string.required_parameter), form.memoLayout.getError().toString());
    }

    /** The server answers 200 with an empty body (Gson gives null): the form stays, with no success screen. */
    @Test
    public void emptyReplyKeepsTheForm() {
        PortabilidadActivity activity = Robolectric.buildActivity(PortabilidadActivity.class)
                .create(new Bundle()).start().resume().visible().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        LineSelectorFragment.showFragment(fm);
        shadowOf(Looper.getMainLooper()).idle();
        fm.findFragmentByTag("LineSelectorFragment").requireView().findViewById(R.id.portabilidad__btn_company).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PortabilityFragment form = (PortabilityFragment) fm.findFragmentByTag("StepTwoActiveFragment");
        // Play services reads the manifest's version once a process. A failed reply logs to analytics, whose
        // background work can outlive this test; read it now, while this app is installed, not from there.
        GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);

        form.onResponse(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(form, fm.findFragmentByTag("StepTwoActiveFragment"));
        assertNull(fm.findFragmentByTag("SuccessfulSentFragment"));
    }
}
