/*
 * Hosts the add-on purchase flow in one fragment container. A static launcher puts a price, an
 * auth-type override and a username into the intent and starts the activity for a result. onCreate
 * then places one of two CodeConfirmationFragment variants: one when the intent carries a flag
 * equal to 1, the other (through onJoin) when the session already holds a given add-on. If neither
 * holds, the layout is shown without any fragment placed here. Create, pause and resume are
 * reported to ActivityTracker before the matching superclass call.
 */
package mx.garrobex.mobile.features.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import app.wifi2.CodeConfirmationFragment;

public class BuyAddonActivity extends FragmentActivity implements JoinLeaveListener {

    /**
     * Shorthand launcher that passes 0 as the auth-type override.
     */
    public static void startActivity(Activity activity, double price, String username) {
        startActivity(activity, price, 0, username);
    }

    public static void startActivity(Activity activity, double price, int overrideAuthType, String username) {

        Intent intent = new Intent(activity, BuyAddonActivity.class);
        intent.putExtra(StringVault.getString("99238"), price);
        intent.putExtra(StringVault.getString("99239"), overrideAuthType);
        intent.putExtra(StringVault.getString("99240"), username);
        // The caller's onActivityResult receives request code 1234 when this activity finishes.
        activity.startActivityForResult(
                intent,
                1234
        );

        // The custom enter/fade transition is used only above API 28 (Android P); older devices
        // keep the default animation.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            activity.overridePendingTransition(
                    R.anim.enter_left_to_right, R.anim.fade_out);
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__activity_buy_addon);

        //mandar a wifi confirm
        if(getIntent().hasExtra(StringVault.getString("99241")) &&
                getIntent().getIntExtra(StringVault.getString("99241"), 0) == 1) {
            // Reached only when the flag extra is present and equals 1; a missing key or any other
            // value skips this branch.
            Fragment fragment = new CodeConfirmationFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringVault.getString("99242"), StringVault.getString("99243"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment, StringVault.getString("99244")).commit();
            // Returning here stops the add-on check below from replacing this fragment.
            return;
        }

        if (SessionManager.getInstance().hasAddOnn(StringVault.getString("99245"))) {
            onJoin();
            return;
        }

    }

    /**
     * Runs from onCreate and as the JoinLeaveListener callback. replace() swaps out whatever sits
     * in R.id.fragment, so repeated calls still leave a single confirmation fragment.
     */
    @Override
    public void onJoin() {
        Fragment fragment = new CodeConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.getString("99246"), StringVault.getString("99247"));
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment, StringVault.getString("99248")).commit();
    }

    /**
     * Leaving has no effect here; the current fragment stays in place.
     */
    @Override
    public void onLeave() {

    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
