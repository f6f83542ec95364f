/*
 * Support-contact screen. The close button goes back, and each of the two support entries passes a
 * fixed number string to AppUtils.dialPhone with this activity as the context.
 */
package mx.com.lanlevo.core4.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import app.util.AppUtils;

public class HelpSupportActivity extends AppCompatActivity {

    /**
     * A plain start with no extras and no request for a result.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HelpSupportActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_support_help);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpSupportActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.valnetor__help_technical_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries pass the same number string, so changing one does not change the
                // other.
                AppUtils.dialPhone(HelpSupportActivity.this, "5550100000");
            }
        });
        findViewById(R.id.valnetor__help_personal_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dialPhone(HelpSupportActivity.this, "5550100000");
            }
        });


    }
}
