/*
 * Startup screen that prepares display scaling, the database and a session before opening
 * MainActivity. onCreate records the screen size, initializes DaoManager, then either performs a
 * public login when there is no session cookie or resumes the existing session through
 * AuthManager, with this activity as AuthListener. Successful authentication loads the menu, the
 * menu callback loads channels with the session cookie, and MainActivity starts only after that
 * task finishes. Errors either fall back to public login or show a dialog whose button closes the
 * screen.
 */
package mx.com.lanlevo.totalplay4;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.MenuLoader;
import app.menu.MenuResponseListener;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;

import java.util.List;

import mx.com.lanlevo.core4.auth.AuthListener;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.TPProfile;
import mx.com.lanlevo.core4.home.model.MenuResponse;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

import app.session.AppSession;
import app.session.CookieStore;

import channels.ChannelLoadTask;

import database.DaoManager;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

public class TotalPlaySplashActivity extends AppCompatActivity implements AuthListener,
        MenuResponseListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_splash);

        /*
          method to start app on right size
         */
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // size holds width then height in pixels and is passed on to AppSession.setBitrates.
        int[] size = new int[2];
        // noinspection deprecation
        size[0] = display.getWidth();
        // noinspection deprecation
        size[1] = display.getHeight();

        // The float literal forces float division: a 1080-pixel width gives 1.5, and a 720-pixel
        // width gives 1.0. Integer division would give 1 for 1080.
        ProfilePrefs.factor = size[0] / 720f;
        AppSession.setBitrates(size);

        DaoManager.init();

        // With no session cookie it starts a public login; otherwise AuthManager restores the
        // session. Both report back through this activity's AuthListener methods.
        if (CookieStore.getSessionCookie() == null) {
            startPublicSession();
        } else {
            AuthManager.getInstance().getSession(this);
        }
    }

    public final void startPublicSession() {
        AuthManager.getInstance().doPublicLogin(this);
    }
    public final void loadMenuData(){
        new MenuLoader(this,this).deliverMenu(true);
    }

    @Override
    public void onReceiveToken() {

    }

    @Override
    public void onAuthSuccess() {
        // Passes true to deliverMenu; its reply reaches getMenuSuccess, which continues to
        // openMainWithToken.
        loadMenuData();
    }

    @Override
    public void onProfilesReceived(List<TPProfile> profiles) {

    }

    @Override
    public void getMenuSuccess(MenuResponse menuResponse) {
        openMainWithToken();
    }

    public final void openMain(String token) {
        // MainActivity starts only in the task's onPostExecute, after channel loading. finish()
        // then removes the splash from the back stack.
        new ChannelLoadTask() {
            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                startActivity(new Intent(TotalPlaySplashActivity.this, MainActivity.class));
                finish();
            }
        }.execute(token);
    }

    public final void openMainWithToken() {
        // The cookie is read when the menu arrives, so it reflects the session that auth has just
        // set up.
        openMain(CookieStore.getSessionCookie());
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        error.printStackTrace();
        // An error with request code 1 retries as a public login and shows no dialog. Every other
        // code shows a dialog whose only button finishes the splash.
        if (requestCode == 1) {
            startPublicSession();
            return;
        }
        AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this,
                R.style.alerta_tema));
        builder.setMessage(R.string.error);
        builder.setTitle2(VolleyUtils.getErrorMessage(error));
        builder.setNegativeButton(R.string.salir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
