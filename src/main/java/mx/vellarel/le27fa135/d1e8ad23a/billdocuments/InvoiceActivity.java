/*
 * Invoice screen built on SessionActivity, with a toolbar that shows no title, a close button that
 * finishes the screen and a login button that opens ProfileActivity. A successful result for
 * request code 1234 closes this screen as well and passes RESULT_OK on to its own caller.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ProfileActivity;
import mx.talrolor.onboarding.SessionActivity;

public class InvoiceActivity extends SessionActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_invoice);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the action bar title, so only the layout's own views show in the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ProfileActivity.startActivity(InvoiceActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 1234 is handled here; every other result goes to the
        // superclass.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        } else
            super.onActivityResult(requestCode, resultCode, data);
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
