package mx.com.lanlevo.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Locale;

import com.TotalPlay.totalplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipActivityTest {

    /** The tip offered is 15% of the check; a tip typed on the edit screen replaces it. */
    @Test
    public void defaultAndCustomTip() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipActivity.class).putExtra("extra_amount", 200f);
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, intent).setup().get();
        assertEquals(15, tip.selectedTip.percent);
        tip.findViewById(R.id.pay__tip_pay).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());
        assertEquals(30f, shadowOf(tip).getResultIntent().getFloatExtra("result_tip", -1), 0.001);

        tip = Robolectric.buildActivity(TipActivity.class, intent).setup().get();
        tip.adapter.onSelected(5);
        Intent edit = shadowOf(tip).getNextStartedActivity();
        assertEquals(EditTipActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(tip).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("result_tip", 42.5));
        assertEquals("$242.50", tip.totalView.getText().toString());
        tip.findViewById(R.id.pay__tip_pay).performClick();
        assertEquals(42.5f, shadowOf(tip).getResultIntent().getFloatExtra("result_tip", -1), 0.001);
    }

    /** Under a decimal-comma locale a tip with cents (15% of $99) still opens the screen and is paid. */
    @Test
    public void tipWithCentsUnderDecimalCommaLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("es", "ES"));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipActivity.class).putExtra("extra_amount", 99f);
            TipActivity tip = Robolectric.buildActivity(TipActivity.class, intent).setup().get();
            assertEquals("$113.85", tip.totalView.getText().toString());
            tip.findViewById(R.id.pay__tip_pay).performClick();
            assertEquals(14.85f, shadowOf(tip).getResultIntent().getFloatExtra("result_tip", -1), 0.001);
        } finally {
            Locale.setDefault(before);
        }
    }
}
