/*
 * Payment detail screen that only inflates a fixed layout. Opening and closing both use
 * slide_out_down as the exit animation, with 0 meaning no enter animation.
 */
package mx.evdania.commerces;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

public class PaymentDetailActivity extends AppCompatActivity {
    public PaymentDetailActivity() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_payment_detail);
        overridePendingTransition(0, R.anim.slide_out_down);
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish rather than onBackPressed applies the animation to every close, since
        // the default back handling also ends in finish.
        overridePendingTransition(0, R.anim.slide_out_down);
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
