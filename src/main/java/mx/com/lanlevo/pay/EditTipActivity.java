/*
 * Lets the user type a tip amount and returns it to the caller. Both starters use request code
 * 1240, one from a Fragment and one from an Activity. Tapping save finishes with RESULT_OK and the
 * value under result_tip, while leaving by back returns RESULT_CANCELED with no data.
 */
package mx.com.lanlevo.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.widget.CurrencyEditText;

public class EditTipActivity extends AppCompatActivity {

    public CurrencyEditText tipInput;

    public static void startFromFragment(Fragment activity) {
        activity.startActivityForResult(new Intent(
                activity.requireContext(),
                EditTipActivity.class), 1240);
    };

    public static void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(
                activity,
                EditTipActivity.class), 1240);
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay__edit_tip_activity);

        findViewById(R.id.pay__tip_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent();

                // Sends the number returned by getCleanDoubleValue; tipInput is read at click
                // time, after onCreate has assigned it below.
                i.putExtra("result_tip", tipInput.getCleanDoubleValue());

                setResult(RESULT_OK, i);

                finish();
            }
        });

        tipInput = (CurrencyEditText) findViewById(R.id.pay__edit_tip_amount);
    }


}
