package mx.vellarel.le27fa135.o6925a122.auth;

import android.app.Application;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleReceiverRegistrarTest {

    /** Made while the screen is already resumed: its receiver is registered then, so the next pause unregisters it. */
    @Test
    public void madeOnAResumedScreenUnregistersOnPause() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        new LifecycleReceiverRegistrar<>(controller.get());

        controller.pause();
    }
}
