/*
 * Shows an error screen from the wifi_totalplay__fragment_error layout whose only control, the OK
 * button, closes it. Unlike the other screens here it extends the platform Activity rather than
 * AppCompatActivity, and it still reports lifecycle events to ActivityTracker.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

public class WifiErrorActivity extends Activity {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, WifiErrorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wifi_totalplay__fragment_error);

        // The OK button calls finish() directly rather than onBackPressed, so the screen is
        // removed without going through back handling.
        Button btnOk = (Button) findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
