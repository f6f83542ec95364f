package mx.com.lanlevo.core41.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.menu.OnListFragmentInteractionListener;
import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.List;

import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.widget.TotalBaseDrawee;
import notifications.NotificationsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home's side menu. (HomeActivity itself stops before it opens, and newInstance's menu asks the
 * session for its add-ons, which needs the build settings' hidden names, README; so the menu opens
 * here without a root list, in a host that takes its callbacks as HomeActivity does.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainMenuFragmentTest {

    public static class Home extends FragmentActivity implements OnListFragmentInteractionListener {
        @Override public void onListFragmentInteraction(MainMenuItem item) { }
        @Override public void onListFragmentInteraction(String title, List<MainMenuItem> items) { }
    }

    @Test
    public void afterBackFromASubmenuOfASubmenuTheNextBackClosesTheMenu() {
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        NotificationsManager.init(app);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        MainMenuFragment menu = new MainMenuFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu, "MENU").commitNow();
        MainMenuItem account = new Gson().fromJson("{\"name\":\"Mi cuenta\",\"subMenus\":[{\"name\":\"Pagos\","
                + "\"subMenus\":[{\"name\":\"Tarjetas\"}]}]}", MainMenuItem.class);

        // The rows' taps on groups: "Mi cuenta", then its "Pagos".
        menu.onListFragmentInteraction(account.name, account.subMenus);
        menu.onListFragmentInteraction(account.subMenus.get(0).name, account.subMenus.get(0).subMenus);
        View back = menu.requireView().findViewById(R.id.menu__back);
        back.performClick(); // first back: the root list again
        assertEquals(View.GONE, back.getVisibility());

        // Second back: HomeActivity.onBackPressed closes the menu when popMenu says it is at the root.
        assertTrue("popMenu at the root", menu.popMenu());
    }
}
