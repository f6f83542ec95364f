/*
 * Displays the emergency-buttons help layout with one close control and no other behavior.
 * Lifecycle events go to ActivityTracker ahead of the matching superclass call, in the same order
 * for create, pause and resume.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

public class EmergencyButtonsHelpActivity extends AppCompatActivity {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, EmergencyButtonsHelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Tracking is notified before super.onCreate, so the tracker receives the saved state
        // bundle, null on a first launch, before the layout is inflated.
        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_emergency_buttons_help);

        View close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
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
