/*
 * Hosts the account-activation screen. A static helper launches it, and onCreate inflates the
 * layout and swaps the action bar's close button for an exit button. The activity finishes either
 * when exit is tapped or when onActivate is called. Each lifecycle call is reported to
 * ActivityTracker before the framework method runs.
 */
package mx.melberio.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

import mx.garrobex.core.commons.R;
import mx.melberio.activation.ActivateConfirmFragment.ActivateListener;

public class ActivateAccountActivity extends AppCompatActivity implements ActivateListener{

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ActivateAccountActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_activate_account);

        findViewById(R.id.action_bar_close).setVisibility(View.GONE);
        View exitView = findViewById(R.id.action_bar_exit);
        exitView.setVisibility(View.VISIBLE);
        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onActivate(String user, String customerID) {
        // The user and customer ID are ignored, and finishing is the only reaction.
        finish();
    }
    @Override public void onPause()  { ActivityTracker.notifyPause(this);  super.onPause();  }
    @Override public void onResume() { ActivityTracker.notifyResume(this); super.onResume(); }
}
