/*
 * Shows a static help screen from the valnetor__activity_alarm_type_help layout, launched through
 * the static startActivity helper, and reports create, pause and resume to ActivityTracker. The
 * close view goes through onBackPressed, so it leaves the screen the same way the system back
 * action does.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

public class AlarmTypeHelpActivity extends AppCompatActivity {

    /**
     * Launches with an explicit intent and no extras, so the caller's activity stays beneath it on
     * the task.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, AlarmTypeHelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_alarm_type_help);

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
