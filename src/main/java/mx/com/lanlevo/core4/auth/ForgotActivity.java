/*
 * Hosts the account-recovery screen, hiding the action bar's close control and showing an exit
 * control that finishes the activity. As the activation listener for
 * ActivateForgotConfirmFragment, it simply finishes when activation is reported, ignoring the
 * account and password passed in.
 */
package mx.com.lanlevo.core4.auth;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;

public class ForgotActivity extends AppCompatActivity implements ActivateForgotConfirmFragment.OnActivationListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.core4__activity_forgot);
        findViewById(ResourceIds.action_bar_close).setVisibility(View.GONE);
        View actionBarExit = findViewById(ResourceIds.action_bar_exit);
        actionBarExit.setVisibility(View.VISIBLE);

        actionBarExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onActivate(final String account, final String password) {
        finish();
    }

}
