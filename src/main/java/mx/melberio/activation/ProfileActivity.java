/*
 * Hosts ProfileFragment and returns the user's choice to the caller as an activity result:
 * RESULT_OK after a successful authentication, or code 1 with the chosen menu item as an extra.
 * Several listener callbacks do nothing here. ActivityTracker is notified on create, pause and
 * resume, and SessionManager is cancelled on destroy.
 */
package mx.melberio.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

import com.android.volley.VolleyError;

import java.util.List;

import mx.garrobex.core.resources.R;
import mx.almenex.app.data.app.model.UserProfile;
import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.talbetia.model.MenuItem2;

import static app.strings.StringVault.decryptSafe;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class ProfileActivity extends AppCompatActivity
        implements AuthListener, MenuInteractionListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before super.onCreate runs.
        ActivityTracker.onCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_profile);

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_bottom)
                    .replace(R.id.fragment, new ProfileFragment(), decryptSafe("95233")).commit();
        }
    }

    @Override
    public void onAuthSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Greater than P means API 29 and up; only there is the slide-down exit animation applied
        // after finishing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.slide_out_down, R.anim.slide_out_down);
        }
    }

    @Override
    public void onDestroy() {
        // Any session work is cancelled before the activity is torn down.
        SessionManager.getInstance().cancel();
        super.onDestroy();
    }

    @Override
    public void onListFragmentInteraction(MenuItem2 item) {
        Intent i = new Intent();
        i.putExtra(decryptSafe("95234"), item);
        // Code 1 differs from RESULT_OK, so the caller can tell a menu choice from a successful
        // authentication.
        setResult(1, i);
        finish();
    }


    /**
     * Started without a request code, so results set by this activity do not reach this caller.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ProfileActivity.class));
    }

    /**
     * Profile, token and error callbacks are not used by this activity.
     */
    @Override
    public void onProfilesReceived(List<UserProfile> profiles) {

    }

    @Override
    public void onReceiveToken() {

    }

    @Override
    public void onError(int i, VolleyError error) {

    }

    @Override
    public void onListFragmentInteraction(String key, List<MenuItem2> menuItems) {

    }

    @Override
    public void onPause() {
        ActivityTracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.onResume(this);
        super.onResume();
    }
}
