package mx.garrobex.main.core.valnetor.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.TotalPlay.totalplay.R;

import app.strings.StringDecoder;
import mx.garrobex.main.core.valnetor.services.AlarmSendService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValneTorWidgetProviderTest {

    /** Each panic button of the home-security widget starts the alarm service with its own alarm type. */
    @Test
    public void eachButtonSendsItsAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ValneTorWidgetProvider.class, R.layout.homescurity__app_widget);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);

        int[] buttons = {R.id.valnetor__btn_sos, R.id.valnetor__btn_fire, R.id.valnetor__btn_medic};
        String[] types = {"96008", "96009", "96010"};
        for (int i = 0; i < buttons.length; i++) {
            widget.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(AlarmSendService.class.getName(), started.getComponent().getClassName());
            assertEquals(StringDecoder.decryptSafe(types[i]), started.getStringExtra(StringDecoder.decryptSafe("96086")));
        }
        // The service matches the action against StringDecoder.decryptSafe("96088"), a hidden value: the alert stops there.
    }
}
