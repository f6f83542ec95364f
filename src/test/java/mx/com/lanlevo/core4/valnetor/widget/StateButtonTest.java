package mx.com.lanlevo.core4.valnetor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.valnetor.model.ValneTorResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateButtonTest {

    private static ValneTorResponse reply(String result, String description) {
        ValneTorResponse response = new ValneTorResponse();
        response.result = result;
        response.description = description;
        return response;
    }

    /** The alarm's mode changes only on the panel's "0" reply, one mode at a time; any other reply is an error and frees the buttons. */
    @Test
    public void modeFollowsThePanelReply() {
        Activity panel = Robolectric.setupActivity(Activity.class);
        StateGroup group = new StateGroup(panel);
        StateButton atHome = new StateButton(panel), away = new StateButton(panel);
        atHome.setId(View.generateViewId());
        away.setId(View.generateViewId());
        group.addView(atHome);
        group.addView(away);
        List<String> errors = new ArrayList<>();
        away.checkedChangeListener = new StateButton.CheckedChangeListener() {
            @Override public void onCheckedChanged(StateButton button, boolean checked) { }
            @Override public void onErrorResponse(VolleyError error) { errors.add(error.getMessage()); }
        };

        away.onResponse(reply("0", null));
        assertTrue(away.isChecked());
        atHome.onResponse(reply("0", null));
        assertTrue(atHome.isChecked());
        assertFalse(away.isChecked());
        assertEquals(atHome.getId(), group.getCheckedStateButtonId());

        group.internalListener.setEnabled(false);
        away.onResponse(reply("3", "Panel sin conexión"));
        assertFalse(away.isChecked());
        assertEquals(atHome.getId(), group.getCheckedStateButtonId());
        assertEquals("Panel sin conexión", errors.get(0));
        assertTrue(away.isEnabled());
    }

    /** Confirming the active mode again turns it off, and the group then reports no mode. */
    @Test
    public void turningOffTheActiveModeLeavesNoModeSelected() {
        Activity panel = Robolectric.setupActivity(Activity.class);
        StateGroup group = new StateGroup(panel);
        StateButton away = new StateButton(panel);
        away.setId(View.generateViewId());
        group.addView(away);

        away.onResponse(reply("0", null));
        away.onResponse(reply("0", null));
        assertFalse(away.isChecked());
        assertEquals(View.NO_ID, group.getCheckedStateButtonId());
    }
}
