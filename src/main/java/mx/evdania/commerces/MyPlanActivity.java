/*
 * Plan screen with a close button and a profile button over a fixed layout. onCreate reads nothing
 * from its intent, so the BillingSummary extra is not shown. As in the payments screen, a result
 * for request code 1234 that comes back as RESULT_OK is returned to the caller and the screen
 * closes.
 */
package mx.evdania.commerces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.melberio.activation.ProfileActivity;

public class MyPlanActivity extends AppCompatActivity {

    /**
     * The summary is attached only when it is non-null, under a key taken from StringVault. The
     * launch uses request code 1234 so that the caller can see this screen's result.
     */
    public static void startActivity(Activity activity, BillingSummary response) {
        Intent intent = new Intent(activity, MyPlanActivity.class);
        if (response != null) {
            intent.putExtra(StringVault.getString("97172"), response);
        }
        activity.startActivityForResult(intent, 1234);
    }

    public MyPlanActivity() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_my_plan);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPlanActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(MyPlanActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so that it replaces the default exit animation, reversing the one
        // set in onCreate.
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code other than 1234, or any result other than RESULT_OK (-1), goes to the
        // default handling.
        if (requestCode != 1234 || resultCode != -1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        setResult(resultCode);
        finish();
    }

    @Override // android.app.Activity
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
