package app.payment.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import mx.com.lanlevo.core41.delivery.webservices.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperFragmentTest {

    public static class RecordingPresenter extends BasePresenter {
        boolean destroyed;

        public RecordingPresenter(Context context) {
            super(context);
        }

        @Override
        public void onDestroy() {
            destroyed = true;
        }
    }

    public static class Screen extends HelperFragment {
        @Override
        public BasePresenter[] createHelpers() {
            return new BasePresenter[] { new RecordingPresenter(requireContext()) };
        }
    }

    /** A shown screen's presenters stay live; they are destroyed only when the screen goes. */
    @Test
    public void presentersAreDestroyedWithTheScreenNotWhenItStarts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Screen screen = new Screen();
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        RecordingPresenter presenter = (RecordingPresenter) screen.helpers[0];
        assertFalse(presenter.destroyed);

        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        assertTrue(presenter.destroyed);
    }
}
