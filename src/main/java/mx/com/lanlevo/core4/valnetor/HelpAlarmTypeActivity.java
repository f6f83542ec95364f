/*
 * Shows a static help screen about alarm types from its layout, closed through the close button,
 * which behaves like the back key.
 */
package mx.com.lanlevo.core4.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

public class HelpAlarmTypeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_alarm_type_help);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens this help screen from any activity, with no extras in the intent.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HelpAlarmTypeActivity.class));
    }
}
