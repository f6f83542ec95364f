/*
 * Lists the user's active sessions and lets them end one device's session or all of them through a
 * network request. onCreate binds the views, wires the sheet buttons in buttons() and observes the
 * view model's session list, feeding it to the DeviceAdapter. A row tap arrives in
 * onClickInterdevice, which remembers the device and opens a confirmation sheet; the sheet's
 * confirm buttons call delete. On success, delete either returns RESULT_OK to the caller or logs
 * out and opens another screen, depending on isForResult. The one loading dialog is shared between
 * the list observer and delete through the dialog field.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringDecoder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.Arrays;

import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.model.StringResponseRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.talrolor.onboarding.RetryPolicies;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.melberio.activation.features.wifi.confirmation.adapter.DeviceAdapter;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse;
import mx.valsarex.vm.SessionViewModel;
import mx.melberio.activation.resources.R;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;
import mx.vellarel.le27fa135.util.Resource;
import mx.vellarel.le27fa135.util.ResourceStatus;
import mx.vellarel.le27fa135.util.SC;

/**
 * Implements the adapter's click listener so that row taps come back to onClickInterdevice.
 */
public class SessionsExceededActivity  extends FragmentActivity implements DeviceAdapter.OnInterdeviceClickListener {
    public View  exitDevice;
    /**
     * Read once in onCreate from an intent extra; it only decides which success branch delete
     * takes.
     */
    private boolean isForResult = false;
    public TextView closesesion;
    private RecyclerView recyclerViewdevice;
    public View close;
    public View btnclose;
    public View background;
    public View removeDevice;
    public TextView txtSecuritycloseSession;
    public View closesesions;
    private SessionViewModel viewModel;
    /**
     * Starts as an empty instance, so delete(false) before any row tap still sends a body holding
     * only the token. onClickInterdevice replaces it and delete(true) resets it.
     */
    private DevicesResponse.DeviceInfo2 securityActiveSessionsSelected = new DevicesResponse.DeviceInfo2();
    private final Gson gson = new Gson();
    public TextView infoDevice;
    public TextView txtSecurityCloseRemote;
    public View iconCancel;
    private RequestQueue mRequestQueue;
    /**
     * Non-null only while a dialog shown by showLoading is up; the null checks stop the observer
     * and delete from stacking two dialogs.
     */
    private DialogFragment dialog;

    /**
     * Plain launch with no extra, so isForResult reads false and a successful delete takes the
     * logout branch.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SessionsExceededActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Builds an intent carrying a boolean extra set to true without starting it; the caller does
     * the launch.
     */
    public static Intent createResultIntent(Activity activity) {
        Intent intent = new Intent(activity, SessionsExceededActivity.class);
        intent.putExtra(StringDecoder.decryptSafe("95125"), true);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_sessions_exceeded);
        // The custom enter transition is applied only above API 28; older versions keep the
        // default animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        }

        // If the extra is missing it defaults to false.
        isForResult = getIntent().getBooleanExtra(StringDecoder.decryptSafe("95129"), false);

        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        // This queue belongs to the activity and only delete adds requests to it.
        mRequestQueue = VolleyUtils.newRequestQueue(this);
        close = findViewById(R.id.btn__close);
        btnclose = findViewById(R.id.btn__close_bottom_sheet);
        closesesion = findViewById(R.id.security_txt_close_sesions);
        recyclerViewdevice = findViewById(R.id.security__recycleView_device);
        background = findViewById(R.id.Security__blur_screen);
        removeDevice = findViewById(R.id.remove_device);
        txtSecuritycloseSession = findViewById(R.id.security_txt_sign_out);
        infoDevice = findViewById(R.id.security_txt_info_device);
        txtSecurityCloseRemote = findViewById(R.id.security_txt_close_remote);
        iconCancel = findViewById(R.id.security_icon_cancel);
        exitDevice = findViewById(R.id.security_exit_sign_out);
        closesesions = findViewById(R.id.closetheSesisons);
        // Must run after every findViewById above, because it calls setOnClickListener on those
        // fields and a null field would throw here.
        buttons();
        DeviceAdapter adapter = new DeviceAdapter(this);
        recyclerViewdevice.setAdapter(adapter);
        // Bound to this activity's lifecycle. LOADING shows the dialog, ERROR hides the list, and
        // any other status fills the adapter with the returned array.
        viewModel.getActiveSessions().observe(this, new Observer<Resource<DevicesResponse.DeviceInfo2[]>>() {
            @Override
            public void onChanged(Resource<DevicesResponse.DeviceInfo2[]> resource) {
                if (resource.status == ResourceStatus.LOADING) {
                    showLoading();
                } else if (resource.status == ResourceStatus.ERROR) {
                    recyclerViewdevice.setVisibility(View.GONE);
                    hideLoading();
                } else {
                    hideLoading();
                    adapter.updateList(Arrays.asList(resource.data));
                    // The tap-outside dismissal is registered only once data has arrived; before
                    // that, taps on the background do nothing.
                    background.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            background.setVisibility(View.GONE);
                            removeDevice.setVisibility(View.GONE);
                        }
                    });
                }

            }
        });

    }

    public void buttons() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens the sheet in close-all mode: the sign-out text, cancel icon and closesesions are
        // shown, while the per-device text and exitDevice are hidden.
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

        // The confirm button in single-device mode; delete(false) sends the device last passed to
        // onClickInterdevice.
        exitDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.e(StringDecoder.decryptSafe("95106"), StringDecoder.decryptSafe("95107"));

                delete(false);
                background.setVisibility(View.GONE);
                removeDevice.setVisibility(View.GONE);
            }
        });

        // Both btnclose and iconCancel only hide the sheet and send no request.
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

        // The confirm button in close-all mode; delete(true) drops any earlier selection before
        // sending.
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
     * The body is securityActiveSessionsSelected with the current token written in. For
     * isCleanList, or if no device was picked, that is an empty one holding only the token;
     * otherwise it is the last device tapped.
     */
    public void delete(boolean isCleanList) {
        // Only the error callback hides this dialog; on success the activity finishes instead.
        showLoading();
        if (isCleanList) {
            securityActiveSessionsSelected = new DevicesResponse.DeviceInfo2();
        }
        // When a row was tapped, this writes the token into the same object the adapter passed in,
        // not into a copy.
        securityActiveSessionsSelected.token = SessionManager.getInstance().getToken();
        Request<String> request = new StringResponseRequest(SC.getString(R.string.security_deletes_Sessions),
                gson.toJson(securityActiveSessionsSelected),
                null, response -> {
            // With isForResult true the caller gets RESULT_OK and this screen closes. With false,
            // login is flagged, the session is closed, the class named by the decoded string is
            // started with request code 1111, and the screen finishes.
            if (isForResult) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                SessionManager.getInstance().showLogin(true);
                SessionManager.getInstance().closeSession(SessionsExceededActivity.this);
                AppUtils.startActivityByClassNameForResult(SessionsExceededActivity.this, StringDecoder.decryptSafe("95112"), 1111);
                finish();
            }

        }, error -> {
            // The sheet was already hidden by the click handler, so after a failure the user has
            // to reopen it to retry.
            hideLoading();
        });
        // Volley can cancel pending requests on the queue by this tag.
        request.setTag(StringDecoder.decryptSafe("95126"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    @Override
    public void onClickInterdevice(DevicesResponse.DeviceInfo2 securityActiveSessions) {
        background.setVisibility(View.VISIBLE);
        removeDevice.setVisibility(View.VISIBLE);
        infoDevice.setText(StringDecoder.decryptSafe("95127") + securityActiveSessions.userAgent + StringDecoder.decryptSafe("95128"));
        infoDevice.setVisibility(View.VISIBLE);
        txtSecurityCloseRemote.setVisibility(View.VISIBLE);
        txtSecuritycloseSession.setVisibility(View.GONE);
        securityActiveSessionsSelected = securityActiveSessions;
        closesesions.setVisibility(View.GONE);
        exitDevice.setVisibility(View.VISIBLE);
    }

    /**
     * Idempotent: a second call while the dialog is showing does nothing.
     */
    private void showLoading() {
        if (dialog == null) {
            dialog = LoadingDialog.showIn(this);
        }
    }

    private void hideLoading() {
        if (dialog != null) {
            // Dismissing with state loss allowed avoids an exception when a callback arrives after
            // the activity's state has been saved; clearing the field lets the next showLoading
            // create a fresh dialog.
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    @Override
    public void onPause() {
        // The tracker is told before super runs, the same order used in onCreate and onResume.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

}
