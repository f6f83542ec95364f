package mx.com.lanlevo.core4.seguimiento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.TotalPlay.totalplay.R;
import com.google.android.material.textfield.TextInputLayout;

import app.technician.ui.FolioFragment;
import mx.com.lanlevo.core4.home.model.Parameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeguimientoActivityTest {

    /** Following a visit by folio: the folio comes from the caller, and a phone number under ten digits is refused. */
    @Test
    public void folioScreenChecksThePhone() {
        Activity home = Robolectric.setupActivity(Activity.class);
        Parameters params = new Parameters();
        params.account = "0123456789";
        SeguimientoActivity.launch(home, 1, params);
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();

        SeguimientoActivity screen = Robolectric.buildActivity(SeguimientoActivity.class, started.intent).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof FolioFragment);
        assertEquals("0123456789", ((EditText) screen.findViewById(R.id.seguimiento__folio)).getText().toString());

        EditText phone = screen.findViewById(R.id.seguimiento__phone);
        TextInputLayout phoneLayout = screen.findViewById(R.id.seguimiento__phone_input_layout);
        phone.setText("5512");
        screen.findViewById(R.id.seguimiento__btn_send).performClick();
        assertEquals(screen.getString(R.string.portabilidad__n_digit, 10), phoneLayout.getError().toString());
        phone.append("3");
        assertNull(phoneLayout.getError());
        phone.append("456");
        screen.findViewById(R.id.seguimiento__btn_send).performClick();
        assertEquals("eight digits are still short", screen.getString(R.string.portabilidad__n_digit, 10), phoneLayout.getError().toString());
        // A valid phone posts the folio to the service address that a hidden build constant names: no server here.
    }
}
