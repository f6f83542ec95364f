/*
 * Shows the support help layout with a close control and two support rows. Each row hands this
 * activity and its own StringVault entry to NetworkUtils.call, so the rows differ only in the
 * entry they pass; lifecycle callbacks are reported to ActivityTracker before the superclass runs.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.util.NetworkUtils;

public class SupportHelpActivity extends AppCompatActivity {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SupportHelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_support_help);

        View close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The technical-support row uses entry 95823 and the personal-support row below uses
        // 95825, so changing what a row passes means changing only that key.
        View support = findViewById(R.id.valnetor__help_technical_support);
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SupportHelpActivity.this is needed because plain this here is the anonymous
                // listener, not a context.
                NetworkUtils.call(SupportHelpActivity.this, StringVault.getString("95823"));
            }
        });

        View info = findViewById(R.id.valnetor__help_personal_support);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkUtils.call(SupportHelpActivity.this, StringVault.getString("95825"));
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
