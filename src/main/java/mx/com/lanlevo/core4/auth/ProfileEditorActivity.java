/*
 * Shows the profile-editor layout with its toolbar set as the action bar and the title hidden, and
 * finishes when the close control is tapped.
 */
package mx.com.lanlevo.core4.auth;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;

public class ProfileEditorActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.core4__activity_profile_editor);
        Toolbar toolbar = findViewById(ResourceIds.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        View actionBarClose = findViewById(ResourceIds.action_bar_close);


        actionBarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
