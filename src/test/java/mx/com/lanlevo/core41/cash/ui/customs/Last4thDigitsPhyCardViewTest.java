package mx.com.lanlevo.core41.cash.ui.customs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The card's last four digits, as the card activation asks for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Last4thDigitsPhyCardViewTest {

    @Test
    public void backspaceInTheEmptyFourthBoxClearsTheThird() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Last4thDigitsPhyCardView card = new Last4thDigitsPhyCardView(activity);
        activity.setContentView(card);
        card.digit1.setText("1");
        card.digit2.setText("2");
        card.digit3.setText("3");

        card.digit4.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

        assertEquals("", card.digit3.getText().toString());
        assertEquals("12", card.getCVV());
    }
}
