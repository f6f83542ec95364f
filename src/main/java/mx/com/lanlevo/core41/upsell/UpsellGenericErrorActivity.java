/*
 * Shows a fixed error layout that the user can leave only through its OK button, since back
 * presses are ignored. The button closes this screen and opens the plan screen.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.billing.MyPlanActivity;

public class UpsellGenericErrorActivity extends Activity {

    /**
     * Started without a request code, so no result goes back to the caller.
     */
    public static void launch(Activity calledFrom){
        Intent intent = new Intent(calledFrom, UpsellGenericErrorActivity.class);
        calledFrom.startActivity(intent);
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_error);
        Button button = findViewById(R.id.btn_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only takes effect after this handler returns, so MyPlanActivity is
                // still started from a live activity.
                finish();
                MyPlanActivity.startActivity(UpsellGenericErrorActivity.this);
            }
        });
    }
}
