/*
 * Collects a tip amount and hands it back to the screen that opened this one. Either static
 * starter opens this screen for a result under request code 1240. Pressing save reads the currency
 * field as a double and puts it in the result intent under a key resolved through StringVault. It
 * then sets RESULT_OK and closes the screen.
 */
package mx.torbedex.mobile.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.widget.CurrencyEditText;

public class EditTipActivity extends AppCompatActivity {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, EditTipActivity.class);
        // Callers must check for request code 1240 in onActivityResult to receive the tip. The
        // Fragment variant below uses the same code.
        activity.startActivityForResult(intent, 1240);
    }

    public static void startActivity(Fragment fragment) {
        Intent intent = new Intent(fragment.requireContext(), EditTipActivity.class);
        fragment.startActivityForResult(intent, 1240);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay__edit_tip_activity);

        findViewById(R.id.pay__tip_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The field is assigned only after this listener is registered. That works because
                // a click can only arrive once onCreate has returned.
                double amount = mPayEditTipAmount.getCleanDoubleValue();
                intent.putExtra( StringVault.getString( "128035" ), amount);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mPayEditTipAmount = findViewById(R.id.pay__edit_tip_amount);
    }

    public CurrencyEditText mPayEditTipAmount;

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
