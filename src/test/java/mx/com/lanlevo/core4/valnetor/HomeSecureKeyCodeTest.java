package mx.com.lanlevo.core4.valnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.TotalPlay.totalplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeSecureKeyCodeTest {

    /** The alarm's key word is edited only after the edit tap, and one with symbols or spaces is refused. */
    @Test
    public void keyWordRefusesSymbols() {
        Activity confirmation = Robolectric.setupActivity(Activity.class);
        HomeSecureKeyCode.startActivity(confirmation);
        HomeSecureKeyCode screen = Robolectric.buildActivity(HomeSecureKeyCode.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        // Loading and saving the key word post to the service addresses that string resources name: no server here.
        assertFalse(screen.keyCodeText.isEnabled());
        screen.findViewById(R.id.valnetor__img_edit).performClick();
        assertTrue(screen.keyCodeText.isEnabled());
        assertEquals(View.VISIBLE, screen.continueButton.getVisibility());

        DialogFragment loading = screen.loadingDialog;
        screen.keyCodeText.setText("mi casa!");
        screen.continueButton.performClick();
        assertEquals("no se pueden usar simbolos o caracteres especiales.", ShadowToast.getTextOfLatestToast());
        assertSame(loading, screen.loadingDialog);

        screen.keyCodeText.setText("Casa_2024-b");
        screen.continueButton.performClick();
        assertNotSame(loading, screen.loadingDialog);
    }
}
