/*
 * Hosts one fragment in a base layout for a security-code step. Two static launchers each start it
 * with two string extras, whose keys and values come from the vault. onCreate creates the fragment
 * by reflection from a class name held in the vault. It passes one intent extra through as the
 * fragment's argument and adds the fragment under a tag. The tracker is told of create, pause and
 * resume before the superclass runs.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import mx.lormeza.client.resources.R;
import mx.vellarel.le27fa135.util.ReflectionUtils;

/**
 * SecurityActivity.
 */
public class SecurityActivity extends AppCompatActivity {

    /**
     * startSecurityFlow.
     */
    public static void startSecurityFlow(Activity activity) {
        Intent intent = new Intent(activity, SecurityActivity.class);
        // The two launchers differ only in which vault entries supply the extra keys and values.
        intent.putExtra(StringVault.decryptSafe("95040"), StringVault.decryptSafe("95041"));
        intent.putExtra(StringVault.decryptSafe("95042"), StringVault.decryptSafe("95043"));
        activity.startActivity(intent);
    }

    /**
     * startSecurityAlternate.
     */
    public static void startSecurityAlternate(Activity activity) {
        Intent intent = new Intent(activity, SecurityActivity.class);
        intent.putExtra(StringVault.decryptSafe("95036"), StringVault.decryptSafe("95037"));
        intent.putExtra(StringVault.decryptSafe("95038"), StringVault.decryptSafe("95039"));
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tracker is notified before super.onCreate, so it sees the activity before any saved
        // fragment state is restored.
        ActivityTracker.notifyCreate(this, savedInstanceState);super.onCreate(savedInstanceState);
        setContentView(R.layout.security__base_activity);

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already added, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            Fragment securityCodeFragment =
                    ReflectionUtils.createFragment(StringVault.decryptSafe("95044"));
            Bundle bundle = new Bundle();
            // Copies a single extra from the launching intent into the fragment arguments; if the
            // intent lacks that extra, null is stored under the key.
            bundle.putString(StringVault.decryptSafe("95045"),
                    getIntent().getStringExtra(StringVault.decryptSafe("95045")));
            securityCodeFragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, securityCodeFragment, StringVault.decryptSafe("95046"))
                    .commit();

        }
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
