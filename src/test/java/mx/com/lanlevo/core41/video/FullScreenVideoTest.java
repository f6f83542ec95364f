package mx.com.lanlevo.core41.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import kohii.v1.core.Rebinder;
import kohii.v1.exoplayer.Kohii;
import kotlin.Unit;
import mx.com.lanlevo.core4.valnetor.model.InitData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The full-screen player takes over the playback that a screen's preview set up, as the live TV and home screens hand it on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScreenVideoTest {

    @Test
    public void fullScreenTakesThePreviewsPlaybackOver() {
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout preview = new FrameLayout(screen);
        screen.setContentView(preview);
        Kohii kohii = Kohii.get(screen);
        kohii.register(screen).addBucket(preview);
        Rebinder rebinder = kohii.setUp("http://localhost/trailer.m3u8", options -> {
            options.setTag("appVideo");
            return Unit.INSTANCE;
        }).bind(preview);
        assertEquals(1, preview.getChildCount());

        FullScreenVideoActivity.start(screen, new InitData("appVideo", 16f / 9), rebinder, false);
        Intent started = shadowOf(screen).getNextStartedActivity();
        FullScreenVideoActivity full = Robolectric.buildActivity(FullScreenVideoActivity.class, started).setup().get();

        assertFalse(full.isFinishing());
        assertNotNull(full.getBinding().playerView.getPlayer());
        // The preview gave its player up.
        assertEquals(0, preview.getChildCount());
    }
}
