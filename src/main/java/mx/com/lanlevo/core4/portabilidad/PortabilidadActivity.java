/*
 * Hosts the portability flow. A caller opens it through startActivity with request code 1234 and a
 * slide-in transition, and onCreate inflates the layout and adds OngoingFragment. Any child screen
 * later started for code 1234 is caught in onActivityResult, which passes an OK or custom result
 * back to the caller and closes this screen.
 */
package mx.com.lanlevo.core4.portabilidad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import portability.OngoingFragment;

public class PortabilidadActivity extends AppCompatActivity {

    public static void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PortabilidadActivity.class),
                1234);
        activity.overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_portabilidad);
        overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and a second copy would stack on top.
        if (savedInstanceState == null) {
            OngoingFragment.showFragment(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is forwarded without data, and result code 1 is forwarded with its data
        // intent. Any other code, or a different request code, goes to super so fragments can
        // still receive their own results.
        if (requestCode == 1234 &&
                resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234 &&
                resultCode == 1) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
