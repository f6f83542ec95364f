package mx.dortavo.core.tv.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.strings.StringVault;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoftphoneRegistroActivityTest {

    /** A register reply whose success flag is false keeps the user on the form with the failure toast. */
    @Test
    public void refusedRegistrationDoesNotOpenTheWelcomeScreen() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // no request; the reply is handed to the task below
        SoftphoneRegistroActivity screen = Robolectric.setupActivity(SoftphoneRegistroActivity.class);
        screen.txtNumeroCuenta.setText("0123456789");
        screen.txtImeiConfirmacion.setText("ana.lopez@correo.mx");
        screen.txtContrasena.setText("clave2024");
        screen.btnRegistrar.performClick();

        HashMap<String, Object> reply = new HashMap<>();
        reply.put(StringVault.getString("129117"), false); // the success key the screen reads
        screen.oRegistrar.onPostExecute(reply);

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(StringVault.getString("129118"), ShadowToast.getTextOfLatestToast());
    }
}
