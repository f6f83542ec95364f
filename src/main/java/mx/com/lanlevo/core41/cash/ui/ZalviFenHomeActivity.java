/*
 * Hosts the card-payment home fragment and serves as the entry point that other screens start
 * through its static helpers. openActivateCard and openWithPayCard store deep-link parameters in
 * AuthManager before launching, so that state must be set before the activity starts. Results
 * coming back to this activity are passed to every fragment and, recursively, to each child
 * fragment. Choosing a menu item ends the activity and returns the item to the caller.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.menu.OnListFragmentInteractionListener;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;
import app.zalvifen.HomeFragment2;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.Parameters;

public class ZalviFenHomeActivity extends AppCompatActivity implements OnListFragmentInteractionListener {

    public static void startActivity(Activity activity) {
        // 616161 is the request code callers use to recognise results from this screen; relaunch
        // uses it as well.
        activity.startActivityForResult(new Intent(activity, ZalviFenHomeActivity.class), 616161);
    }

    public static void openActivateCard(Activity activity) {
        MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("cc_pay");
        mainMenuItem.link.parameters = new Parameters();
        // The target screen is passed as a name in the url field, not as a link.
        mainMenuItem.link.parameters.url = "ZalviFenFragmentActivateCardFirst";
        // The parameters travel through the AuthManager singleton rather than through the Intent,
        // so they must be set before the activity starts.
        AuthManager.getInstance().setDeepLinkParameters(mainMenuItem.link.parameters);
        activity.startActivity(new Intent(activity, ZalviFenHomeActivity.class));
    }

    public static void openWithPayCard(Activity activity, String primaryPayCardId) {
        MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("cc_pay");
        mainMenuItem.link.parameters = new Parameters();
        mainMenuItem.link.parameters.payCardId = primaryPayCardId;
        AuthManager.getInstance().setDeepLinkParameters(mainMenuItem.link.parameters);
        // A distinct request code, 656565, lets the caller tell a pay-card launch apart from a
        // normal start.
        activity.startActivityForResult(new Intent(activity, ZalviFenHomeActivity.class), 656565);
    }

    /** The card home reloads itself by starting this activity again, as relaunch does. */
    public static void restartActivity(Activity activity) {
        relaunch(activity);
    }

    public static void relaunch(Activity activity) {
        Intent intent = new Intent(activity, ZalviFenHomeActivity.class);
        // The caller is finished first and then starts a new instance with request code 616161.
        activity.finish();
        activity.startActivityForResult(intent, 616161);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zalvifen__activity_pay_home);
        // FLAG_SECURE blocks screenshots and keeps the window content off displays that are not
        // secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        initFragment(savedInstanceState);
        ZalviFenAnalyticsFirebase.Companion.init(this);
    }

    @Override
    public void onListFragmentInteraction(MainMenuItem item) {
        Intent intent = new Intent();
        // The chosen item goes back to the caller under "delivery" with result code 6161.
        intent.putExtra("delivery", item);
        setResult(6161, intent);
        finish();
    }
    @Override
    public void onListFragmentInteraction(String sectionTitle, List<MainMenuItem> items) {

    }

    public final void initFragment(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            HomeFragment2.showFragment(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every top-level fragment gets the result, and each one's child fragments get it through
        // notifyAllChilds.
        for (Fragment activeFragment : getSupportFragmentManager().getFragments()) {
            activeFragment.onActivityResult(requestCode, resultCode, data);
            notifyAllChilds(activeFragment, requestCode, resultCode, data);
        }
    }

    public final void notifyAllChilds(Fragment parentFragment , int requestCode, int resultCode, Intent data){
        List<Fragment> fragments = parentFragment.getChildFragmentManager().getFragments();
        // Recursion stops at fragments that have no children.
        if(fragments != null && fragments.size() > 0){
            for (Fragment fragment: fragments) {
                fragment.onActivityResult(requestCode,resultCode, data);
                notifyAllChilds(fragment, requestCode, resultCode, data);
            }
        }
    }
}
