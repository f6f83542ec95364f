/*
 * Shows the profile editor layout under a toolbar with its default title hidden, and closes itself
 * when the close button is tapped; each lifecycle callback reports to the activity tracker before
 * running the framework's own handling.
 */
package mx.melberio.activation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import mx.fenvomex.core.resources.R;

public class ProfileEditorActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app.provider.ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_profile_editor);
        // Hide all default action bar texts
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the support action bar first, so the getSupportActionBar
        // call below configures this toolbar and not some other bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Back/close arrow button
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
