package ont.reboot;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import mx.com.lanlevo.core4.ralvoza.model.Dia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarScheduleFragmentTest {

    /** The screen as opened, while its days are still loading, so no day is selected yet. */
    private View screen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment);
        activity.setContentView(container);
        FragmentManager fm = activity.getSupportFragmentManager();
        CalendarScheduleFragment.showFragment(fm);
        fm.executePendingTransactions();
        return fm.findFragmentByTag("CalendarSchedule").requireView();
    }

    /** The afternoon shift is tapped before any day is selected: no crash. */
    @Test
    public void afternoonShiftBeforeAnyDayDoesNotCrash() {
        screen().findViewById(R.id.btn_second).performClick();
    }

    /** A shift is tapped while the days load, and no day has room: the empty list leaves the screen as it is. */
    @Test
    public void shiftTappedThenNoDayOpenDoesNotCrash() {
        View screen = screen();
        screen.findViewById(R.id.btn_first).performClick();
        CalendarScheduleFragment fragment = FragmentManager.findFragment(screen);

        fragment.adapter.setItems(new ArrayList<Dia>());
        fragment.adapter.scrollToTop();
    }

    /** Scheduling before any day is selected asks for a day and shift. */
    @Test
    public void scheduleBeforeAnyDayAsksForADay() {
        screen().findViewById(R.id.schedule_next).performClick();

        assertEquals("Por favor seleccione dia y horario", ShadowToast.getTextOfLatestToast());
    }
}
