package app.ui.animation.sequence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Steps joined with with() run together, each for its own length. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimationSequenceTest {

    @Test
    public void fadeOutJoinedWithAnotherStepStillFadesForItsDuration() {
        Application context = RuntimeEnvironment.getApplication();
        View faded = new View(context);
        View shown = new View(context);

        new AnimationSequence()
                .addAction(StepAction.FadeOut, faded, AnimationDuration.SHORT)
                .with(StepAction.Show, shown)
                .start();

        // A fade of nonzero length starts from full opacity; one of zero length ends at once.
        assertEquals(1f, faded.getAlpha(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, faded.getAlpha(), 0.01f);
    }
}
