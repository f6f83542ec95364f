/*
 * Shows the user's active sessions and starts the password and TV NIP change flows. activeSessions
 * posts the session cookie and fills the RecyclerView with the returned Information array; the
 * adapter reports taps through onClickInterdevice. A tapped device, or an empty Information
 * created by the close-sessions option, is kept in securityActiveSessionsSelected. That selection
 * is shown in an overlay (background plus removeDevice) whose controls depend on which path opened
 * it. delete posts the selection and, on success, reloads the list, with both steps sharing one
 * loading dialog through showLoadingDialog and dismissDialog.
 */
package mx.com.lanlevo.core4.auth.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import app.resources2.AnimRes;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.util.StringResources;

import java.util.Arrays;

import mx.com.lanlevo.core4.auth.security.adapter.SeguridadAdapter;
import mx.com.lanlevo.core4.auth.security.mode.SecurityActiveSessions;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class SecurityLogin extends FragmentActivity implements SeguridadAdapter.ClickInterdevice {

    private RequestQueue mRequestQueue;
    public View close;
    public View changer;
    public View btnNipTV;
    private DialogFragment dialog;
    private RecyclerView recyclerViewdevice;
    public View closeTheSesions;
    public View btnClose;
    public View txtNoDevice;
    public View txtNoDeviceGeneral;
    public View txtNoDeviceGeneral1;
    public View txtChangerPassword;
    public View txtChangerPasswordGeneral;
    public View btnsignOut;
    public View btnChangerPassword;
    public View iconCancel;
    public View closesesions;
    public View background;
    public View removeDevice;
    public Boolean iconexitDevice = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds this activity as the adapter callback, so it can be passed from inside the anonymous
     * response listener, where 'this' would refer to the listener.
     */
    private final SeguridadAdapter.ClickInterdevice devicelist = this;
    private final Gson gson = new Gson();
    /**
     * Null until a device is tapped or the close-sessions option is clicked; delete reads it.
     */
    private SecurityActiveSessions.Information securityActiveSessionsSelected ;


    public static void startActivity(Activity activity) {
        Intent i = new Intent(activity, SecurityLogin.class);

        activity.startActivity(i);
    }

    /**
     * Shows the dialog only if none is open, so a delete followed by a reload keeps a single
     * dialog. delete opens it, activeSessions finds it non-null and leaves it, and the list
     * response dismisses it.
     */
    private void showLoadingDialog() {
        if (dialog == null) dialog = FullscreenDialogFragment.showIn(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_iniciode_sesiony_seguridad);
        overridePendingTransition(AnimRes.trans_left_in, AnimRes.fade_out);
        swipeRefreshLayout = findViewById(ResourceIds.swipeRefreshLayout);
        // Pulling to refresh reloads the list; both response paths clear the refreshing indicator.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                activeSessions();
            }
        });
        mRequestQueue = VolleyUtils.createRequestQueue(this);
        close = findViewById(ResourceIds.btn__close);
        changer = findViewById(ResourceIds.changer_password_token);
        btnNipTV = findViewById(ResourceIds.security_nip_Tv);
        recyclerViewdevice = (RecyclerView) findViewById(ResourceIds.seguridad__recycleView_device);
        closeTheSesions = findViewById(ResourceIds.security_txt_close_sesions);
        btnClose = findViewById(ResourceIds.btn__close_bottom_sheet);
        txtNoDevice = findViewById(ResourceIds.security_txt_no_device);
        txtNoDeviceGeneral1 = findViewById(ResourceIds.security_txt_sign_out);
        txtNoDeviceGeneral = findViewById(ResourceIds.security_txt_sign_out_general);
        txtChangerPassword = findViewById(ResourceIds.security_txt_change_Password);
        txtChangerPasswordGeneral = findViewById(ResourceIds.security_txt_change_Password_general);
        btnChangerPassword = findViewById(ResourceIds.security_icon_change_Password);
        iconCancel = findViewById(ResourceIds.security_icon_cancel);
        btnsignOut = findViewById(ResourceIds.security_icon_sign_out);
        closesesions = findViewById(ResourceIds.closetheSesisons);
        background = findViewById(ResourceIds.Security__blur_screen);
        removeDevice = findViewById(ResourceIds.remove_device);


        // The first load starts before the buttons are wired. activeSessions also sets a
        // background click handler, which buttons() sets again with the same effect.
        activeSessions();
        buttons();

    }

    /**
     * Clears the reference so the next showLoadingDialog call creates a new dialog.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    public void activeSessions() {

        showLoadingDialog();

        SecurityActiveSessions securityActiveSessions = new SecurityActiveSessions();
        // The request body is only the session cookie; the response is parsed as an array of
        // Information.
        securityActiveSessions.session = CookieStore.getSessionCookie();
        String json = gson.toJson(securityActiveSessions);
        Request request = new GsonRequest<SecurityActiveSessions.Information[]>
                (StringResources.getString(StringRes2.security_getActive_Sessions), json, SecurityActiveSessions.Information[].class, null, new Response.Listener<SecurityActiveSessions.Information[]>() {
                    @Override
                    public void onResponse(SecurityActiveSessions.Information[] response) {
                        // A new adapter is built on every load, so the list reflects the latest
                        // response. An empty array gives an empty list.
                        SeguridadAdapter adapter = new SeguridadAdapter(devicelist, Arrays.asList(response));
                        recyclerViewdevice.setAdapter(adapter);
                        recyclerViewdevice.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                        dismissDialog();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the list is hidden rather than left showing earlier entries.
                        recyclerViewdevice.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        dismissDialog();
                    }
                });
        request.setTag("active sesion");
        request.setRetryPolicy(RetryPolicies.defaultPolicy);
        mRequestQueue.add(request);
        // Tapping the background closes the overlay without changing the selection.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wires every control. Several of these listeners share the same close-overlay behaviour of
     * hiding background and removeDevice.
     */
    public void buttons() {
        btnNipTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmationCodeSessionActivity.startActivitySecuritySessionNip(SecurityLogin.this);
            }
        });
        changer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmationCodeSessionActivity.startActivitySecuritySessionPassword(SecurityLogin.this);
            }
        });

        closeTheSesions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 background.setVisibility(View.VISIBLE);
                 removeDevice.setVisibility(View.VISIBLE);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
        // This icon and the changer view start the same password confirmation flow.
        btnChangerPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmationCodeSessionActivity.startActivitySecuritySessionPassword(SecurityLogin.this);
            }
        });
        btnsignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is hidden at once; the loading dialog opened by delete stays until
                // the reload answers or the delete fails.
                delete();
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
        // General close-sessions mode shows the texts and controls for all sessions and hides the
        // per-device sign-out icon. It also replaces the selection with a fresh Information, so
        // delete sends only the session cookie on top of that object's default fields.
        closeTheSesions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.VISIBLE);
                removeDevice.setVisibility(View.VISIBLE);
                txtNoDevice.setVisibility(View.GONE);
                txtNoDeviceGeneral1.setVisibility(View.GONE);
                txtNoDeviceGeneral.setVisibility(View.VISIBLE);
                btnChangerPassword.setVisibility(View.GONE);
                txtChangerPasswordGeneral.setVisibility(View.VISIBLE);
                txtChangerPassword.setVisibility(View.GONE);
                closesesions.setVisibility(View.VISIBLE);
                iconCancel.setVisibility(View.VISIBLE);
                btnsignOut.setVisibility(View.GONE);
                securityActiveSessionsSelected = new SecurityActiveSessions.Information();
            }
        });
        // Confirm control of the general mode; sends the fresh selection built by the
        // close-sessions click.
        closesesions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
        // Cancel leaves the selection as it is; the next opening of the overlay sets it again.
        iconCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Precondition: securityActiveSessionsSelected is non-null, set by onClickInterdevice or the
     * close-sessions click. The current session cookie is written into that selected object just
     * before serializing.
     */
    public void delete() {
        showLoadingDialog();
        securityActiveSessionsSelected.session = CookieStore.getSessionCookie();
        String url = StringResources.getString(StringRes2.security_deletes_Sessions);
        String json = gson.toJson(securityActiveSessionsSelected);
        StringRequest request = new StringRequest(url, json, null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Success reloads the list. The dialog opened above is reused and is later
                // dismissed by the list response.
                activeSessions();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the dialog closes and the list stays as it was.
                dismissDialog();
            }
        });
        request.setTag("CloseSession");
        request.setRetryPolicy(RetryPolicies.defaultPolicy);
        mRequestQueue.add(request);
    }

    @Override
    public void onClickInterdevice(SecurityActiveSessions.Information device) {
        background.setVisibility(View.VISIBLE);
        removeDevice.setVisibility(View.VISIBLE);
        txtNoDeviceGeneral1.setVisibility(View.VISIBLE);
        txtNoDeviceGeneral.setVisibility(View.GONE);
        btnChangerPassword.setVisibility(View.VISIBLE);
        txtNoDevice.setVisibility(View.VISIBLE);
        txtChangerPasswordGeneral.setVisibility(View.GONE);
         txtChangerPassword.setVisibility(View.VISIBLE);
        securityActiveSessionsSelected = device;
        closesesions.setVisibility(View.GONE);
        iconCancel.setVisibility(View.GONE);
        btnsignOut.setVisibility(View.VISIBLE);
    }
}
