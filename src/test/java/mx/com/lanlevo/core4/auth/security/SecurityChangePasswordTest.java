package mx.com.lanlevo.core4.auth.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Changing a forgotten password: the rules the new password must meet, then the code step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityChangePasswordTest {

    private SecurityChangePassword open() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SecurityChangePassword.startActivitySecuritySessionPasswordForgot(caller, "account-crypt");
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SecurityChangePassword.class, started).setup().get();
    }

    @Test
    public void aPasswordThatMeetsEveryRuleTurnsTheConfirmButtonOn() {
        SecurityChangePassword screen = open();
        screen.edTextPassword.setText("Abcdefg_");
        assertEquals(View.VISIBLE, screen.passMayusok.getVisibility());
        assertEquals(View.VISIBLE, screen.pass8BitsOk.getVisibility());
        assertEquals(View.VISIBLE, screen.passSimbolosOk.getVisibility());
        assertEquals(View.VISIBLE, screen.btnConDatos.getVisibility());
        assertEquals(View.GONE, screen.btnSinDatos.getVisibility());
        // The confirm button stops here: it encrypts with RetryPolicies.cryptoKey, empty (the build has no AES_KEY constant).
    }

    @Test
    public void eachRuleThatFailsKeepsItsMarkAndTheButtonOff() {
        SecurityChangePassword screen = open();
        screen.edTextPassword.setText("abcdefg1!");
        assertEquals(View.VISIBLE, screen.passMayus.getVisibility());
        assertEquals(View.VISIBLE, screen.pass8BitsOk.getVisibility());
        assertEquals(View.VISIBLE, screen.btnSinDatos.getVisibility());

        screen.edTextPassword.setText("Abcde1!");
        assertEquals(View.VISIBLE, screen.pass8Bits.getVisibility());
        assertEquals(View.VISIBLE, screen.passMayusok.getVisibility());
        assertEquals(View.GONE, screen.btnConDatos.getVisibility());

        screen.edTextPassword.setText("Abcdefg1!&");
        assertEquals(View.VISIBLE, screen.passSimbolos.getVisibility());
        assertEquals(View.GONE, screen.btnConDatos.getVisibility());
    }
}
