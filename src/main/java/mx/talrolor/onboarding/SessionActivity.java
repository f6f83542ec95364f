/*
 * Makes any activity extending it call closeSession whenever SessionManager reports no active
 * session.
 */
package mx.talrolor.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class SessionActivity extends AppCompatActivity {
    // Cierra la sesión cuando no hay una sesión activa

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SessionManager.getInstance().hasSession()) {
            SessionManager.getInstance().closeSession(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeating the check on resume catches a session that ended while the activity was in the
        // background.
        if (!SessionManager.getInstance().hasSession()) {
            SessionManager.getInstance().closeSession(this);
        }
    }

}
