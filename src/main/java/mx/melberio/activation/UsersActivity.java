/*
 * Displays the users screen, which is opened for a result under request code 1234. Its close
 * button finishes it and its login button opens the profile screen. In onActivityResult it either
 * restarts itself after a user is created or edited, or passes a 1234 result back to its own
 * caller. Lifecycle callbacks report to the activity tracker before the framework handlers run.
 */
package mx.melberio.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import mx.fenvomex.core.resources.R;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.UserEditActivity;

public class UsersActivity extends AppCompatActivity {
    /**
     * Launching with request code 1234 means the caller gets this screen's result in its own
     * onActivityResult.
     */
    public static void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UsersActivity.class), 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app.provider.ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.core4__activity_users);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Hide all default action bar texts
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Back/close arrow button
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(UsersActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Create and edit results are consumed here and never reach the checks below; a non-OK
        // create or edit result is simply ignored.
        if (requestCode == UserEditActivity.REQUEST_CREATE_USER || requestCode == UserEditActivity.REQUEST_EDIT_USER) {
            if (resultCode == RESULT_OK) {
                // Recreate the activity and finish this
                startActivity(new Intent(this, UsersActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }

            return;
        }

        if (requestCode == 1234 && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
        else if (requestCode == 1234 && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        app.provider.ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        app.provider.ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
