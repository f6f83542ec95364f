package mx.com.lanlevo.core4.valnetor.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;

import com.TotalPlay.totalplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeScurityAppWidgetTest {

    /** The lock-screen widget's buttons send SOS "0", fire "1" and medical "2", each its own alert. */
    @Test
    public void eachButtonKeepsItsAlertCode() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        View widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(HomeScurityAppWidget.class, R.layout.homescurity__app_widget));
        int[] buttons = {R.id.valnetor__btn_sos, R.id.valnetor__btn_fire, R.id.valnetor__btn_medic};
        for (int i = 0; i < buttons.length; i++) {
            widget.findViewById(buttons[i]).performClick();
            assertEquals(String.valueOf(i), shadowOf(app).getNextStartedService()
                    .getStringExtra("mx.com.lanlevo.core4.valnetor.services.extra.PARAM1"));
        }
    }
}
