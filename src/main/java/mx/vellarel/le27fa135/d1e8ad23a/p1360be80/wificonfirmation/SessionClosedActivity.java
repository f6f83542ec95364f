/*
 * Shows the screen telling the user their session ended. It picks a remote-close panel or an
 * expired panel from a reason string passed in the launching Intent. One static starter closes the
 * session through SessionManager before launching, while the other only launches. The home button
 * asks SessionManager to show login, starts an activity by class name with request code 1111 and
 * finishes; the exit button only finishes.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringVault;

import mx.fenvomex.core.resources.R;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;

public class SessionClosedActivity extends AppCompatActivity {

    public Button goHomeFree;
    public View closeSesionRemote;
    public View sesionExpiro;

    /**
     * Closes the current session before this screen starts, so the screen always opens on an
     * already ended session; startWithExtras opens the same screen without touching the session.
     */
    public static void startAndCloseSession(Activity activity) {
        SessionManager.getInstance().closeSession(activity);
        Intent intent = new Intent(activity, SessionClosedActivity.class);
        intent.putExtra(StringVault.decryptSafe("95142"), StringVault.decryptSafe("95143"));
        activity.startActivity(intent);
    }

    public static void startWithExtras(Activity activity) {
        Intent intent = new Intent(activity, SessionClosedActivity.class);
        intent.putExtra(StringVault.decryptSafe("95140"), StringVault.decryptSafe("95141"));
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app.provider.ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deslogueada);
        goHomeFree = (Button) findViewById(R.id.security_desloguear_Home);
        closeSesionRemote = findViewById(R.id.close_session_remote);
        sesionExpiro = findViewById(R.id.sesion_expiro);

        // The reason is compared against two vault strings; if it matches neither, both panels
        // keep the visibility set in the layout.
        String error = getIntent().getStringExtra(StringVault.decryptSafe("95144"));
        String remoteCloseReason = StringVault.decryptSafe("95145");
        if (error.equals(remoteCloseReason)) {
            AppLogger.e(StringVault.decryptSafe("95148"), remoteCloseReason);
            // In each matched case exactly one panel is shown, and the other uses GONE so it takes
            // no layout space.
            closeSesionRemote.setVisibility(View.VISIBLE);
            sesionExpiro.setVisibility(View.GONE);
        } else {
            String expiredReason = StringVault.decryptSafe("95146");
            if (error.equals(expiredReason)) {
                AppLogger.e(StringVault.decryptSafe("95147"), expiredReason);
                closeSesionRemote.setVisibility(View.GONE);
                sesionExpiro.setVisibility(View.VISIBLE);
            }
        }
        goHomeFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag is set before the next activity starts, and finish removes this
                // screen so going back does not return to it.
                SessionManager.getInstance().showLogin(true);
                AppUtils.startActivityByClassNameForResult(SessionClosedActivity.this, StringVault.decryptSafe("95130"), 1111);
                finish();
            }
        });

        // Exit action.
        findViewById(R.id.security_desloguear_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        app.provider.ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        app.provider.ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
