package inbox;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each inbox tab shows the list its title names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InboxPagerAdapterTest {

    @Test
    public void unreadAndReadTabsShowTheirOwnLists() {
        Application context = RuntimeEnvironment.getApplication();
        InboxPagerAdapter adapter = new InboxPagerAdapter(context);
        FrameLayout container = new FrameLayout(context);

        assertSame("No leídas", adapter.unreadItems, adapter.instantiateItem(container, 2));
        assertSame("Leídas", adapter.readItems, adapter.instantiateItem(container, 3));
    }
}
