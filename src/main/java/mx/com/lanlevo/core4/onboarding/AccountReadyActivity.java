/*
 * Shows the account-ready screen, whose start button closes the activity and logs a "preregistro"
 * analytics event with section "listo_cuenta_continuar". The static startActivity helper launches
 * it without extras.
 */
package mx.com.lanlevo.core4.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;

public class AccountReadyActivity extends AppCompatActivity {

    public static void startActivity(Activity activity){
        activity.startActivity(new Intent(activity, AccountReadyActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_account_ready);

        findViewById(R.id.onboarding__start).setOnClickListener((v)-> {
            // finish is called before logging, and the event is still sent because the tracker is
            // given the application context rather than the closing activity.
            finish();

            Bundle bundle2 = new Bundle();
                        bundle2.putString("section", "listo_cuenta_continuar");
                        AnalyticsTracker
                                .getInstance(this.getApplicationContext())
                                .logEvent("preregistro", bundle2);

        });
    }
}
