/*
 * Runs a firmware update prompt. The update button posts the current session cookie as JSON to the
 * firmware update endpoint through Volley. On success it swaps the prompt for an "updating" view,
 * and ten seconds later finishes this activity along with ValneTorHelpActivity and
 * ValneTorActivity through their static instance fields. Tapping the background finishes the same
 * three at once, so both paths need those instances to be non-null. The dialog field is shared
 * between the request start and its two callbacks.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.talrolor.onboarding.RetryPolicies;
import mx.valnetor.model.SessionResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.LoadingDialog;

public class ValneTorUpdateActivity extends AppCompatActivity {

    /**
     * One Gson instance serializes every request body this activity sends.
     */
    public final Gson gson = new Gson();
    public NestedScrollView valnetorUpdate;
    public NestedScrollView valnetorUpdating;
    public Button valnetorBtnUpdate;
    public LinearLayout valnetorClose;
    public ImageView close;
    public ImageView back;
    public DialogFragment dialog;


    public ValneTorUpdateActivity() {
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ValneTorUpdateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ActivityTracker.notifyCreate(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__view_alert_update);

        valnetorUpdate = (NestedScrollView)findViewById(R.id.valnetor__update);
        valnetorUpdating = (NestedScrollView)findViewById(R.id.valnetor__updating);
        valnetorBtnUpdate = (Button)findViewById(R.id.valnetor__btn_update);
        valnetorClose = (LinearLayout) findViewById(R.id.valnetor__close);
        back = (ImageView)findViewById(R.id.back);
        close = (ImageView)findViewById(R.id.close);
        // In the header only the back arrow shows. It goes through onBackPressed, unlike the
        // background tap, which finishes all three activities.
        close.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        valnetorBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateFirmware();
            }
        });

        // Finishes the help and main activities first and this one last, leaving the whole update
        // flow in one tap.
        findViewById(R.id.valnetor__background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValneTorHelpActivity.instance.finish();
                ValneTorActivity.instance.finish();
                ValneTorUpdateActivity.this.finish();
            }
        });


    }

    /**
     * Posts the current session cookie as a JSON body to the firmware update endpoint. The loading
     * dialog stays up until a response or an error arrives.
     */
    public void updateFirmware() {


        // The dialog is kept in a field so the success and error callbacks can both dismiss it.
        // dismissAllowingStateLoss avoids an exception if the response arrives after the activity
        // has saved its state.
        dialog = LoadingDialog.showIn(this);
        SessionResponse sessionResponse = new SessionResponse();
        // The request body is a SessionResponse with only its session field set. The same class is
        // also the expected response type.
        sessionResponse.session = CookieStore.getCurrentGalleta();

        // The queue is built from the application context, so it does not hold a reference to this
        // activity.
        RequestQueue queue = VolleyUtils.newRequestQueue(getApplicationContext());
        GsonRequest<SessionResponse> gsonRequest = new GsonRequest<>(
                SC.getString(R.string.firmwareUpdate),
                gson.toJson(sessionResponse),
                SessionResponse.class,
                null,
                new Response.Listener<SessionResponse>() {
                    @Override
                    public void onResponse(SessionResponse sessionResponse2) {
                        dialog.dismissAllowingStateLoss();
                        valnetorUpdate.setVisibility(View.GONE);
                        valnetorUpdating.setVisibility(View.VISIBLE);
                        valnetorClose.setVisibility(View.GONE);
                        // Leave the update flow once the "updating" screen has been shown for a while
                        Handler handler = new Handler();
                        // Fires after 10000 ms, ten seconds. The Handler uses the looper of the
                        // thread that runs this listener, which in Volley's default setup is the
                        // main thread.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ValneTorHelpActivity.instance.finish();
                                ValneTorActivity.instance.finish();
                                ValneTorUpdateActivity.this.finish();
                            }
                        }, 10000);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On error the prompt view stays visible, so the update button can be
                        // tapped again.
                        dialog.dismissAllowingStateLoss();
                    }
                }
        );
        // The tag lets queued requests be cancelled by tag, and the shared retry policy governs
        // timeouts and retries.
        gsonRequest.setTag(StringVault.getString("95962"));
        gsonRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(gsonRequest);
    }


    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }




}
