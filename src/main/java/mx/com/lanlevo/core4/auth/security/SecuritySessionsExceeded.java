/*
 * Lists the signed-in user's active sessions and lets them close one remote session or all of
 * them. onCreate binds the views, creates the Volley queue, then calls activeSessions, which posts
 * the auth token and fills the RecyclerView with a SeguridadAdapter whose row taps come back
 * through onClickInterdevice. A row tap or the close-all text opens the same confirmation overlay
 * (background plus removeDevice) in one of two modes, and the confirm buttons call delete. The
 * chosen session is kept in securityActiveSessionsSelected, and the loading dialog is shared
 * through the dialog field by showLoadingDialog and dismissDialog.
 */
package mx.com.lanlevo.core4.auth.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import app.resources2.AnimRes;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import app.util.AppUtils;
import app.util.StringResources;

import java.util.Arrays;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.security.adapter.SeguridadAdapter;
import mx.com.lanlevo.core4.auth.security.mode.SecurityActiveSessions;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.JsonStringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class SecuritySessionsExceeded extends FragmentActivity implements SeguridadAdapter.ClickInterdevice {
    public View close ,btnclose,removeDevice,iconCancel,closesesions,exitDevice;
    public TextView closesesion,infoDevice,txtSecuritycloseSession,txtSecurityCloseRemote;
    private RecyclerView recyclerViewdevice;
    private DialogFragment dialog;
    public View background;
    private RequestQueue mRequestQueue;
    /**
     * Alias of this, so the anonymous response listener in activeSessions can hand the activity to
     * the adapter; inside that listener, this would be the listener itself.
     */
    private final SeguridadAdapter.ClickInterdevice devicelist = this;
    /**
     * Holds the session picked in onClickInterdevice; delete serializes it as the request body. It
     * starts as an empty Information, so it is never null when delete reads it.
     */
    private SecurityActiveSessions.Information securityActiveSessionsSelected = new SecurityActiveSessions.Information();
    private final Gson gson  = new Gson();

    /**
     * Clears the field after dismissing so the next showLoadingDialog creates a new dialog.
     * dismissAllowingStateLoss lets a network callback that arrives after the state is saved still
     * close it without throwing.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_security_sessions_exceeded);
        overridePendingTransition(AnimRes.trans_left_in, AnimRes.fade_out);
        // Created before activeSessions runs, because that method adds its request to this queue.
        mRequestQueue = VolleyUtils.createRequestQueue(this);
        close =  findViewById(ResourceIds.btn__close);
        btnclose=findViewById(ResourceIds.btn__close_bottom_sheet);
        closesesion=findViewById(ResourceIds.security_txt_close_sesions);
        recyclerViewdevice=findViewById(ResourceIds.security__recycleView_device);
        background=findViewById(ResourceIds.Security__blur_screen);
        removeDevice=findViewById(ResourceIds.remove_device);
        txtSecuritycloseSession=findViewById(ResourceIds.security_txt_sign_out);
        infoDevice=findViewById(ResourceIds.security_txt_info_device);
        txtSecurityCloseRemote=findViewById(ResourceIds.security_txt_close_remote);
        iconCancel=findViewById(ResourceIds.security_icon_cancel);
        exitDevice=findViewById(ResourceIds.security_exit_sign_out);
        closesesions=findViewById(ResourceIds.closetheSesisons);
        // Both calls need the views found above; activeSessions also sets the background tap
        // handler.
        activeSessions();
        buttons();
    }
    /**
     * The null check keeps a second request from stacking another loading dialog while one is
     * already shown.
     */
    private void showLoadingDialog() {
        if (dialog == null) {
            dialog = FullscreenDialogFragment.showIn(this);
        }
    }
    /**
     * Opens this screen with no extras; it needs nothing from the caller.
     */
    public static void startActivity(Activity activity) {
        Intent activityIntent = new Intent(activity, SecuritySessionsExceeded.class);
        activity.startActivity(activityIntent);
    }

    /**
     * Sends the current token as JSON to the URL held in string resources, and parses the reply as
     * an array of Information, one per session.
     */
    public void activeSessions(){
        showLoadingDialog();
        SecurityActiveSessions securityActiveSessions=new SecurityActiveSessions();
        securityActiveSessions.token = AuthManager.getInstance().getToken();
        GsonRequest<SecurityActiveSessions.Information[]> changeBirthdate = new GsonRequest<>(StringResources.getString(StringRes2.security_getActive_Sessions),gson.toJson(securityActiveSessions), SecurityActiveSessions.Information[].class,
                null,
                new Response.Listener<SecurityActiveSessions.Information[]>() {
                    @Override
                    public void onResponse(SecurityActiveSessions.Information[] response) {
                        // The adapter gets devicelist so that a row tap calls onClickInterdevice;
                        // the dialog is dismissed only after the list is attached.
                        SeguridadAdapter mAdapter= new SeguridadAdapter(devicelist, Arrays.asList(response));
                        recyclerViewdevice.setAdapter(mAdapter);
                        dismissDialog();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the list is hidden instead of being left empty, and the
                        // loading dialog is still closed.
                        recyclerViewdevice.setVisibility(View.GONE);
                        dismissDialog();
                    }
                });
        changeBirthdate.setTag("active sesion");
        changeBirthdate.setRetryPolicy(RetryPolicies.DEFAULT);
        mRequestQueue.add(changeBirthdate);
        // Tapping the dimmed backdrop closes the confirmation overlay without sending anything.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wires the buttons; the overlay shown by closesesion and by onClickInterdevice holds both
     * confirm buttons, and each mode hides the one that does not apply.
     */
    public void buttons(){
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens the overlay in close-all mode: sign-out text, cancel icon and the closesesions
        // button shown; device text, remote text and exitDevice hidden. onClickInterdevice shows
        // the opposite set.
        closesesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.VISIBLE);
                removeDevice.setVisibility(View.VISIBLE);
                txtSecuritycloseSession.setVisibility(View.VISIBLE);
                txtSecurityCloseRemote.setVisibility(View.GONE);
                infoDevice.setVisibility(View.GONE);
                iconCancel.setVisibility(View.VISIBLE);
                closesesions.setVisibility(View.VISIBLE);
                exitDevice.setVisibility(View.GONE);
            }
        });
        // Confirms closing only the session stored by onClickInterdevice; the overlay is hidden at
        // once while the request runs under the loading dialog.
        exitDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLog.logDebug("Si se elimino ","SI fue positiva la respuesta");
                delete(false);
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
        iconCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
        // Confirms closing all sessions; delete(true) sends only the token.
        closesesions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(true);
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });

    }

    /**
     * With All true, the stored selection is replaced by an empty Information, so the body carries
     * only the token. Otherwise it carries the tapped session's fields plus the token. In both
     * cases, success logs this device out too.
     */
    public void delete(boolean All) {
        showLoadingDialog();

        if (All) {
            securityActiveSessionsSelected = new SecurityActiveSessions.Information();
        }
        // Writes the token into the same object passed to onClickInterdevice, so that object
        // itself is changed.
        securityActiveSessionsSelected.token =AuthManager.getInstance().getToken();

        JsonStringRequest deletetoken = new JsonStringRequest(StringResources.getString(StringRes2.security_deletes_Sessions),
                gson.toJson(securityActiveSessionsSelected),
                null,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // On success, the local session is closed, the splash activity is started
                        // by class name and this screen finishes; the dialog goes away with the
                        // activity.
                        AuthManager.getInstance().showLogin(true);
                        AuthManager.getInstance().closeSession(SecuritySessionsExceeded.this);
                        AppUtils.startActivityByName(SecuritySessionsExceeded.this, "mx.com.lanlevo.core2.home.Core2SplashActivity", 1111);
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the loading dialog is closed; the overlay was already hidden
                        // by the click handler, so the user stays on the list.
                        dismissDialog();
                    }
                });
        deletetoken.setTag("CloseSession");
        deletetoken.setRetryPolicy(RetryPolicies.DEFAULT);
        mRequestQueue.add(deletetoken);
    }
    /**
     * Row tap from the adapter: fills the prompt with the device's userAgent, shows the
     * single-device overlay and remembers the session for delete(false).
     */
    @Override
    public void onClickInterdevice(SecurityActiveSessions.Information deviceselected) {
        background.setVisibility(View.VISIBLE);
        removeDevice.setVisibility(View.VISIBLE);
        infoDevice.setText("¿Quieres cerrar la sesión de " + deviceselected.userAgent + "?");
        infoDevice.setVisibility(View.VISIBLE);
        txtSecurityCloseRemote.setVisibility(View.VISIBLE);
        txtSecuritycloseSession.setVisibility(View.GONE);
        securityActiveSessionsSelected=deviceselected;
        closesesions.setVisibility(View.GONE);
        exitDevice.setVisibility(View.VISIBLE);

    }

}
