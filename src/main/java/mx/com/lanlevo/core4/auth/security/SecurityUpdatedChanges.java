/*
 * Confirms that a password or NIP change is done, showing one of two views picked by the ClassSend
 * extra. The three static starters launch it for a result with request code 1234. The password and
 * forgot-password starters send the same extra, so they show the same screen. The OK button
 * finishes without calling setResult, so under Android's defaults the caller receives
 * RESULT_CANCELED.
 */
package mx.com.lanlevo.core4.auth.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;

public class SecurityUpdatedChanges extends AppCompatActivity {
    public Button ok ;
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_cambio_listo);

        ok=findViewById(ResourceIds.Close_Charge_Paswword);
        View changePassword=findViewById(ResourceIds.change_password);
        View changeNip=findViewById(ResourceIds.change_nip);
        // The extra must be present, as every starter here sets it; an unknown value leaves both
        // views at their layout visibility.
        String classSend = getIntent().getStringExtra("ClassSend");
        switch (classSend){
            case "SecuritySessionPassword":
                changePassword.setVisibility(View.VISIBLE);
                changeNip.setVisibility(View.GONE);
                break;
            case "SecuritySessionNip":
                changePassword.setVisibility(View.GONE);
                changeNip.setVisibility(View.VISIBLE);
                break;
        }
        // Finishes without setting a result, so the caller's onActivityResult for request 1234
        // gets no data.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void startActivityPassword (Activity activity) {
        Intent activityIntent = new Intent(activity, SecurityUpdatedChanges.class);
        activityIntent.putExtra("ClassSend", "SecuritySessionPassword");
        activity.startActivityForResult(activityIntent,1234);
    }
    /**
     * Same extra and request code as startActivityPassword, so callers cannot tell the two apart.
     */
    public static void startActyvityForgotPassword (Activity activity) {
        Intent activityIntent = new Intent(activity, SecurityUpdatedChanges.class);
        activityIntent.putExtra("ClassSend", "SecuritySessionPassword");
        activity.startActivityForResult(activityIntent,1234);
    }
    public static void startActivityNip (Activity activity) {
        Intent activityIntent = new Intent(activity, SecurityUpdatedChanges.class);
        activityIntent.putExtra("ClassSend", "SecuritySessionNip");
        activity.startActivityForResult(activityIntent,1234);
    }
}
