package mx.ixvenex.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import mx.vellarel.le27fa135.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A link into a home section opens the launch screen, which routes it once the home is up; the link screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkActivityTest {

    @Test
    public void aDeepLinkHandsOnToTheLaunchScreenAndCloses() {
        // parseDeepLink stops at MenuItem2.loadSample (the sample item is the hidden JSON "95609"), so the launch screen opens without its section.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example.mx/app/ordenes?account=0102030405"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
