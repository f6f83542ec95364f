package mx.com.lanlevo.core41.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

    /** A group's row shows the arrow; the plain item that takes its row in the next level shows none. */
    @Test
    @Config(qualifiers = "h1000dp") // a screen tall enough for the list below the menu's buttons
    public void aPlainItemInTheRowOfAGroupShowsNoArrow() {
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        NotificationsManager.init(app);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        MainMenuFragment menu = new MainMenuFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu, "MENU").commitNow();
        MainMenuItem account = new Gson().fromJson("{\"name\":\"Mi cuenta\",\"subMenus\":[{\"name\":\"Pagos\","
                + "\"subMenus\":[{\"name\":\"Tarjetas\"}]}]}", MainMenuItem.class);
        RecyclerView list = menu.requireView().findViewById(R.id.menuList);

        menu.onListFragmentInteraction(account.name, account.subMenus); // the tap on "Mi cuenta"
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.core41__mm_ic_next,
                shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.more_avatar)).getDrawable()).getCreatedFromResId());

        list.getChildAt(0).performClick(); // "Pagos"
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("Tarjetas", ((TextView) row.findViewById(R.id.texto_avatar)).getText().toString());
        assertNull(((ImageView) row.findViewById(R.id.more_avatar)).getDrawable());
    }
}
