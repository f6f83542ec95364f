package app.zalvifen;

import android.app.Activity;

import mx.com.lanlevo.core41.cash.ZalviFenHome;

/**
 * The card home screen, core41's ZalviFenHome, under the names these card screens use: its back
 * stack tag, and the way back to it that reloads it.
 */
public final class HomeFragment2 {

    public static final String TAG = ZalviFenHome.FRAGMENT_TAG;
    public static final String HOME = ZalviFenHome.FRAGMENT_TAG;

    private HomeFragment2() {}

    public static void openHome(Activity activity) {
        ZalviFenHome.reloadFragment(activity);
    }

    public static void showFragment(androidx.fragment.app.FragmentManager fm) {
        ZalviFenHome.showFragment(fm);
    }
}
