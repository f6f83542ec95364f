/*
 * Shows a prompt asking the user to update firmware and, when they confirm, posts the current
 * session cookie as JSON to the firmware-update endpoint. onCreate binds the views and wires three
 * clicks: the back arrow goes back, the update button calls sendFirmwareUpdate, and a tap on the
 * background finishes this screen together with HelpMainActivity and ValneTorActivity through
 * their static instance fields. On success the prompt is swapped for an updating panel, and ten
 * seconds later the same three activities are finished. On error only the loading dialog is
 * dismissed, so the prompt stays on screen and the user can try again.
 */
package mx.com.lanlevo.core4.valnetor;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.util.StringResources;

import mx.com.lanlevo.core4.valnetor.model.UpdateFirmwareModel;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import app.session.CookieStore;

import app.ui2.FullscreenDialogFragment;

public class RebootActivity extends AppCompatActivity {
    /**
     * Launches the screen with a plain explicit intent and no extras, hosted by the given
     * activity.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, RebootActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Used only to turn the request model into the JSON body in sendFirmwareUpdate.
     */
    public final Gson gson = new Gson();

    /**
     * All view fields are assigned in onCreate, and sendFirmwareUpdate and its listeners use
     * updateLayout, updatingLayout and closeLayout, so that method must not run before onCreate.
     */
    public NestedScrollView updateLayout;
    public NestedScrollView updatingLayout;
    public Button updateButton;
    public LinearLayout closeLayout;
    public ImageView closeButton;
    public ImageView backButton;

    /**
     * Reassigned on every call to sendFirmwareUpdate and dismissed by whichever listener fires;
     * dismissAllowingStateLoss lets this happen even after the activity has saved its state.
     */
    public DialogFragment loadingDialog;

    /**
     * The loading dialog is shown before the request is queued and is dismissed in the success
     * and error listeners.
     */
    public void sendFirmwareUpdate() {
        loadingDialog = FullscreenDialogFragment.showIn(RebootActivity.this);
        UpdateFirmwareModel model = new UpdateFirmwareModel();
        // The body carries only the session; response stays null here and is filled only in the
        // parsed reply.
        model.session = CookieStore.getSessionCookie();
        
        // A fresh queue is built on every tap, so repeated taps send independent requests.
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getApplicationContext());

        Response.Listener<UpdateFirmwareModel> successListener = new Response.Listener<UpdateFirmwareModel>() {
            @Override
            public void onResponse(UpdateFirmwareModel response) {
                loadingDialog.dismissAllowingStateLoss();
                // The prompt is hidden and the updating panel shown, with closeLayout hidden as
                // well during the wait.
                updateLayout.setVisibility(View.GONE);
                updatingLayout.setVisibility(View.VISIBLE);
                closeLayout.setVisibility(View.GONE);

                // Handler() with no argument binds to the current thread's looper; Volley delivers
                // responses on the main thread, so the runnable runs there after 10000 ms, that is
                // 10 seconds.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // CLOSES ALL
                        HelpMainActivity.instance.finish();
                        ValneTorActivity.instance.finish();
                        finish();
                    }
                }, 10000);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The prompt and update button stay visible, so the user can retry; the error
                // itself is not shown.
                loadingDialog.dismissAllowingStateLoss();
            }
        };

        // The URL is read from a string resource, the body is the model's JSON, and the reply is
        // parsed into UpdateFirmwareModel so its response id, code and description reach the
        // success listener.
        Request request = new GsonRequest<>(StringResources.getString(R.string.firmwareUpdate), gson.toJson(model), UpdateFirmwareModel.class, null, successListener, errorListener);
        // The tag groups this request with others tagged the same way, so the queue can cancel
        // them together.
        request.setTag("HOMESECURE");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.valnetor__view_alert_update);

        updateLayout = findViewById(R.id.valnetor__update);
        updatingLayout = findViewById(R.id.valnetor__updating);
        updateButton = findViewById(R.id.valnetor__btn_update);
        closeLayout = findViewById(R.id.valnetor__close);
        backButton = findViewById(R.id.back);
        closeButton = findViewById(R.id.close);
        // The layout's close icon is hidden and the back arrow shown instead, so leaving goes
        // through onBackPressed.
        closeButton.setVisibility(View.GONE);

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFirmwareUpdate();
            }
        });

        // Tapping outside the content ends the whole flow rather than just this screen, by
        // finishing the two other activities as well.
        findViewById(R.id.valnetor__background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLOSES ALL
                HelpMainActivity.instance.finish();
                ValneTorActivity.instance.finish();
                finish();
            }
        });
    }

}
