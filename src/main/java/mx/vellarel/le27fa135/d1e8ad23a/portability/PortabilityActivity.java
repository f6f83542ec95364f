/*
 * Hosts the portability form in its R.id.fragment container, starting with the status screen on
 * first creation. Callers start it with request code 1234. Results from child activities started
 * with that code are passed back up before this activity finishes. Each lifecycle step is reported
 * to ActivityTracker before the matching super call.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

// Activity que contiene los fragmentos del formulario para realizar la portabilidad
public class PortabilityActivity extends AppCompatActivity {
    // Se inicia este Activity esperando un resultado
    public static void startActivity(Activity activity) {
        // The request code 1234 is the same value that onActivityResult checks, so nested starts
        // of this activity pass their results upward.
        activity.startActivityForResult(new Intent(activity, PortabilityActivity.class), 1234);
        // The custom transition is applied only above Android 9 (API 28).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            activity.overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before super.onCreate runs, so it sees the creation before any
        // fragments are restored.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_portabilidad);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);
        }
        // On recreation the fragment manager restores the existing fragments, so the status screen
        // is added only on first creation; adding it again would place a second copy in the
        // container.
        if (savedInstanceState == null) {
            PortabilityStatusFragment.showFragment(getSupportFragmentManager());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // OK is forwarded without data, while result code 1 is forwarded together with its intent.
        // In both cases the activity then finishes, so the caller receives the result at once.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234 && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        } else {
            // Any other request code or result goes to the default handling, which can dispatch it
            // to the hosted fragments.
            super.onActivityResult(requestCode, resultCode, data);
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
