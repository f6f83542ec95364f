package mx.vellarel.le27fa135.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateSelectionDialogTest {

    /** The state list is open when the device rotates; closing the list shown afterwards does not crash. */
    @Test
    public void closingTheListAfterRotationDoesNotCrash() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PopupEditText field = new PopupEditText(controller.get());
        ArrayAdapter<String> states = new ArrayAdapter<>(controller.get(), android.R.layout.simple_list_item_1, Arrays.asList("CDMX", "Jalisco"));
        StateSelectionDialog.newInstance("Estado", 0, states, field.stateSelectedListener)
                .show(controller.get().getSupportFragmentManager(), "states");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
