/*
 * Shows the info-sent confirmation screen, logs an analytics event when it is created, and moves
 * on to ActivateAccountActivity when the user continues. The static starter adds the
 * AccountRequest extra only when it is non-null.
 */
package mx.talrolor.onboarding.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.melberio.activation.ActivateAccountActivity;
import mx.talrolor.onboarding.model.AccountRequest;

public class InfoSentActivity extends AppCompatActivity {
    public TextView mOnboardingWelcome;
    public static void startActivity(final Activity activity, final AccountRequest accountRequest) {
        final Intent intent = new Intent(activity, InfoSentActivity.class);
        if (accountRequest != null) {
            intent.putExtra(StringVault.getString("96228"), accountRequest);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) { ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_info_sent);
        // The event is logged inside onCreate, so it fires each time onCreate runs, not only on
        // the first visit.
        Bundle bundle = new Bundle( );
        bundle.putString( StringVault.getString("96229"), StringVault.getString("96230") );
        AnalyticsTracker.getInstance( getApplicationContext() ).logEvent( StringVault.getString("96231"), bundle);
        mOnboardingWelcome = (TextView) findViewById(R.id.onboarding__welcome);

        // If the welcome view is absent, the NullPointerException is caught and the screen goes on
        // without the text.
        try {
            mOnboardingWelcome
                    .setText(StringVault.getString("96232"));
        } catch(NullPointerException e) { }

        findViewById(R.id.onboarding__continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Disabling the button first ignores further taps while the next activity starts,
                // so it is not launched twice.
                view.setEnabled(false);
                startActivity(new Intent(InfoSentActivity.this, ActivateAccountActivity.class));
                // Finishing removes this screen from the back stack, so going back from activation
                // does not return here.
                finish();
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
