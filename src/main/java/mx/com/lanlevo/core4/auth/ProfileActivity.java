/*
 * Hosts ProfileFragment and reports back to the caller through activity results. startActivity
 * opens it with request code 1234. A successful auth returns RESULT_OK, and choosing a menu item
 * returns result code 1 with the item under ON_INTERACTION. Pending AuthManager requests are
 * cancelled on destroy, and finish plays a slide-down animation.
 */
package mx.com.lanlevo.core4.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.OnListFragmentInteractionListener;

import com.android.volley.VolleyError;

import app.resources2.AnimRes;
import app.resources2.ResourceIds;
import app.resources2.ResLayout;

import java.util.List;

import mx.com.lanlevo.core4.auth.model.TPProfile;
import mx.com.lanlevo.core4.home.model.MainMenuItem;

public class ProfileActivity extends AppCompatActivity implements AuthListener, OnListFragmentInteractionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.core4__activity_profile);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.slide_in_up, AnimRes.slide_out_bottom)
                    .replace(ResourceIds.fragment, new ProfileFragment(), "PROFILE").commit();

        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the same slide-down animation is used for both sides of
        // the transition.
        int anim = AnimRes.slide_out_down;
        overridePendingTransition(anim, anim);
    }

    @Override
    public void onAuthSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        AuthManager.getInstance().cancel();
        super.onDestroy();
    }

    public static void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ProfileActivity.class), 1234);
    }

    @Override
    public void onProfilesReceived(List<TPProfile> tpProfiles) {

    }

    @Override
    public void onError(int code, VolleyError error) {

    }

    @Override
    public void onReceiveToken() {

    }

    @Override
    public void onListFragmentInteraction(MainMenuItem item) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ON_INTERACTION", item);
        // Result code 1 equals Activity.RESULT_FIRST_USER, which keeps it apart from RESULT_OK.
        setResult(1, resultIntent);
        finish();


    }

    @Override
    public void onListFragmentInteraction(String title, List<MainMenuItem> menuItems) {

    }
}
