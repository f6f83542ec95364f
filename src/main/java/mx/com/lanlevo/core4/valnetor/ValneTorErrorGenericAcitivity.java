/*
 * Shows a generic error layout, started with launch(). Its OK button finishes the activity,
 * returning to whatever screen opened it, and no result is set.
 */
package mx.com.lanlevo.core4.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.TotalPlay.totalplay.R;

public class ValneTorErrorGenericAcitivity extends Activity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ValneTorErrorGenericAcitivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_error);

        Button okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}
