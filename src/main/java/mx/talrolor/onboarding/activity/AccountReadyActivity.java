/*
 * Shows the account-ready screen, whose start button closes the screen and logs one analytics
 * event. Each lifecycle callback reports to ActivityTracker before it delegates to the framework.
 */
package mx.talrolor.onboarding.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.util.AnalyticsTracker;

public class AccountReadyActivity extends AppCompatActivity {
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AccountReadyActivity.class));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) { ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_account_ready);
        findViewById(R.id.onboarding__start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // finish() only marks the activity to close, so the analytics event built below is
                // still logged during this click.
                finish();
                Bundle bundle = new Bundle( );
                bundle.putString( StringVault.getString("96363"), StringVault.getString("96364") );
                AnalyticsTracker.getInstance( getApplicationContext() ).logEvent( StringVault.getString("96365"), bundle);
            }
        });
    }
    @Override
    public void onPause() { ActivityTracker.notifyPause(this);
        super.onPause();
    }
    @Override
    public void onResume() { ActivityTracker.notifyResume(this);
        super.onResume();
    }

}
