package mx.com.lanlevo.core4.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Creating an account starts with the phone: its digits are sent to ask for a verification code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneInputActivityTest {

    @Test
    public void continueAsksForACodeWithThePhoneDigitsOnly() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneInputActivity.startActivity(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        PhoneInputActivity screen = Robolectric.buildActivity(PhoneInputActivity.class, started).setup().get();

        screen.phoneEditText.setText("(55) 1234-5678");
        screen.findViewById(R.id.onboarding__phone_continue).performClick();

        List<Request<?>> sent = new ArrayList<>();
        screen.requestQueue.cancelAll(request -> sent.add(request));
        assertEquals(1, sent.size());
        assertEquals("5512345678", new JSONObject(new String(sent.get(0).getBody(), "UTF-8")).getString("phone"));
    }

    @Test
    public void deletingThePasswordBackToThreeLowercaseLettersUnticksCapsAndDigit() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LastStepActivity.start(caller, new PreRegisterInfoResponse());
        LastStepActivity screen = Robolectric.buildActivity(LastStepActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        screen.passwordField.setText("abcdefgH1");
        screen.passwordField.setText("abc");
        assertFalse("uppercase box still ticked", screen.capsCheckBox.isChecked());
        assertFalse("digit box still ticked", screen.symbolCheckBox.isChecked());
        assertFalse(screen.loginView.isEnabled());
    }

    @Test
    public void aTrailingSpaceDoesNotMakeASevenCharacterPasswordLongEnough() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LastStepActivity.start(caller, new PreRegisterInfoResponse());
        LastStepActivity screen = Robolectric.buildActivity(LastStepActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // The space is trimmed off before the password is registered, so seven characters remain.
        screen.passwordField.setText("Abcdef1 ");
        assertFalse("length box ticked", screen.lengthCheckBox.isChecked());
        assertFalse(screen.loginView.isEnabled());
    }

    @Test
    public void registeringKeepsAPlusInTheEmailAndAnAmpersandInThePassword() throws Exception {
        PreRegisterInfoResponse info = new PreRegisterInfoResponse();
        info.account = "0100";
        info.client.correo = "ana+tv@example.com";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LastStepActivity.start(caller, info);
        LastStepActivity screen = Robolectric.buildActivity(LastStepActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        screen.passwordField.setText("Abcdefg1&");
        screen.loginView.performClick();

        Field queue = LastStepActivity.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        List<Request<?>> sent = new ArrayList<>();
        ((RequestQueue) queue.get(screen)).cancelAll(request -> sent.add(request));
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getUrl(), sent.get(0).getUrl().endsWith("&email=ana%2Btv%40example.com&password=Abcdefg1%26"));
    }
}
