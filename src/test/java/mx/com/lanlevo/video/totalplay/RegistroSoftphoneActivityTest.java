package mx.com.lanlevo.video.totalplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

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
public class RegistroSoftphoneActivityTest {

    @Test
    public void emailMustMatchAndPasswordBeStrong() {
        Registro_softphone_activity screen = Robolectric.setupActivity(Registro_softphone_activity.class);
        screen.step = 1;
        screen.correo = "ana.lopez@correo.mx";
        screen.txtimeiconfirmacion.setText("ana@correo.mx");
        screen.correoNextBtn.performClick();
        assertEquals(1, screen.step);
        assertEquals("Los correos no coinciden", screen.txt_msjCorreo.getText().toString());

        screen.txtimeiconfirmacion.setText("ana.lopez@correo.mx");
        screen.correoNextBtn.performClick();
        assertEquals(2, screen.step);
        assertEquals(View.VISIBLE, screen.lyt_contrasena.getVisibility());

        screen.txtimeipassword.setText("abcd");
        screen.passwordNextBtn.performClick();
        assertEquals(2, screen.step);
        assertEquals(View.VISIBLE, screen.passwordNextBtn.getVisibility());

        screen.txtimeipassword.setText("clave2024");
        screen.passwordNextBtn.performClick();
        assertEquals(3, screen.step);
        assertEquals(View.VISIBLE, screen.lyt_registro.getVisibility());
    }

    /** A register reply with IsValid false keeps the user on the form with the service's message. */
    @Test
    public void refusedRegistrationDoesNotOpenTheWelcomeScreen() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // no request; the reply is handed to the task below
        Registro_softphone_activity screen = Robolectric.setupActivity(Registro_softphone_activity.class);
        screen.txtimeiconfirmacion.setText("ana.lopez@correo.mx");
        screen.txtimeipassword.setText("clave2024");
        screen.btn_registro.performClick();

        HashMap<String, Object> reply = new HashMap<>();
        reply.put("IsValid", false);
        reply.put("Mensaje", "La cuenta ya tiene registro");
        screen.t.onPostExecute(reply);

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("La cuenta ya tiene registro", ShadowToast.getTextOfLatestToast());
    }
}
