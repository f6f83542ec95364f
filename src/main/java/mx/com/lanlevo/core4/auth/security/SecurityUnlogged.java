/*
 * Shows a notice that the session has ended, in one of two modes picked by the ClassSend extra:
 * closed remotely or expired. The two static starters set that extra; only the remote one closes
 * the local session before launching. One button sets the login flag and restarts at the splash
 * activity, and another button just finishes.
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
import app.util.AppLog;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;

public class SecurityUnlogged extends AppCompatActivity {
    public Button goHomeFree;
    public View closeSesionRemote,sesionExpiro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_deslogueada);



        goHomeFree=findViewById(ResourceIds.security_desloguear_Home);

        closeSesionRemote=findViewById(ResourceIds.close_session_remote);
        sesionExpiro=findViewById(ResourceIds.sesion_expiro);
        // The extra must be present, as both starters ensure; any other value leaves both views as
        // the layout defines them.
        String classSend = getIntent().getStringExtra("ClassSend");
        switch (classSend){
            case "Session_remotely_closed":
                AppLog.logDebug("case 1", "Session_remotely_closed");
                closeSesionRemote.setVisibility(View.VISIBLE);
                sesionExpiro.setVisibility(View.GONE);
                break;
            case "Session_expired":
                AppLog.logDebug("case 2", "Session_expired");
                closeSesionRemote.setVisibility(View.GONE);
                sesionExpiro.setVisibility(View.VISIBLE);
                break;
        }
        // Sets the login flag through AuthManager before starting the splash activity by class
        // name, then finishes so this notice is not left behind it.
        goHomeFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthManager.getInstance().showLogin(true);
                AppUtils.startActivityByName(SecurityUnlogged.this, "mx.com.lanlevo.core2.home.Core2SplashActivity", 1111);
                finish();
            }
        });




        // Only closes this screen; it does not change the session or start the splash activity.
        View closedResources=findViewById(ResourceIds.security_desloguear_exit);
        closedResources.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Closes the local session first, so the user is already signed out when the notice appears.
     */
    public static void startActivitysessionremotelyclosed(Activity activity) {
        AuthManager.getInstance().closeSession(activity);
        Intent activityIntent = new Intent(activity, SecurityUnlogged.class);
        activityIntent.putExtra("ClassSend","Session_remotely_closed");
        activity.startActivity(activityIntent);
    }
    /**
     * Unlike the remote case, this starter does not call closeSession.
     */
    public static void startActivitysessionexpired(Activity activity) {
        Intent activityIntent = new Intent(activity, SecurityUnlogged.class);
        activityIntent.putExtra("ClassSend","Session_expired");
        activity.startActivity(activityIntent);
    }
}
