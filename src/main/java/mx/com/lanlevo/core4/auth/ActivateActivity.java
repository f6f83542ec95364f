/*
 * Hosts the activation fragments in its layout and swaps the close control for an exit control
 * that finishes the activity. It also serves as the OnActivationListener that the confirm step
 * demands when it attaches.
 */
package mx.com.lanlevo.core4.auth;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;

public class ActivateActivity extends AppCompatActivity implements ActivateForgotConfirmFragment.OnActivationListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.core4__activity_activate_account);
        findViewById(ResourceIds.action_bar_close).setVisibility(View.GONE);
        View exitBtn = findViewById(ResourceIds.action_bar_exit);
        exitBtn.setVisibility(View.VISIBLE);
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Closes the activity once the confirm step reports success, which ends the flow.
     */
    @Override
    public void onActivate(String account, String password) {
        finish();
    }
}
