/*
 * Sends a home-security alert of a given type to the backend when a pending intent built here
 * fires. createPendingIntent wraps the alert type in an intent with a fixed action. onHandleIntent
 * checks that action and passes the type to sendAlert. sendAlert posts the type as JSON on a
 * request queue shared by every instance of the service, then shows a toast on success or failure.
 * Intents with any other action are ignored.
 */
package mx.com.lanlevo.core4.valnetor.services;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import app.util.StringResources;

import mx.com.lanlevo.core4.valnetor.model.ValneTorRequest;
import mx.com.lanlevo.core4.valnetor.model.ValneTorResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ValneTorSendAlertIntentService extends IntentService {

    /**
     * Only intents with this action are handled; createPendingIntent sets it and onHandleIntent
     * checks it.
     */
    private static final String ACTION_FOO = "mx.com.lanlevo.core4.valnetor.services.action.FOO";

    /**
     * Extra key for the alert type string, which becomes the request's alarmType.
     */
    private static final String EXTRA_PARAM1 = "mx.com.lanlevo.core4.valnetor.services.extra.PARAM1";
    public static final Gson gson = new Gson();

    /**
     * One request queue shared by all alerts, created on first use.
     */
    private static RequestQueue requestQueue;

    /**
     * synchronized so concurrent first calls create only one queue. It uses the application
     * context rather than this IntentService, which stops itself once its intents are handled.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = VolleyUtils.createRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static PendingIntent createPendingIntent(Context context, int requestCode, String type) {
        Intent intent = new Intent(context, ValneTorSendAlertIntentService.class);
        intent.setAction(ValneTorSendAlertIntentService.ACTION_FOO);
        intent.putExtra(ValneTorSendAlertIntentService.EXTRA_PARAM1, type);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing pending intent. Two calls
        // with the same requestCode but types A and then B leave one pending intent that carries
        // B. Distinct requestCodes keep separate pending intents.
        return PendingIntent.getService(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public ValneTorSendAlertIntentService() {
        super("ValneTorSendAlertIntentService");
    }


    /**
     * Handle action Foo in the provided background thread with the provided
     * parameters.
     */
    public final void sendAlert(final String alertType) {

        ValneTorRequest valneTorRequest = new ValneTorRequest();
        // Only the alarm type is filled in on the request.
        valneTorRequest.alarmType = alertType;
        Request request = new GsonRequest<>(
                StringResources.getString(R.string.home_security__alarm_send_alert_url),
                gson.toJson(valneTorRequest),
                ValneTorResponse.class,
                null,
                new Response.Listener<ValneTorResponse>() {
                    @Override
                    public void onResponse(ValneTorResponse response) {
                        // Any successful reply counts as reported; the response body is not
                        // inspected.
                        Toast.makeText(getApplicationContext(),  "Emergencia reportada", Toast.LENGTH_LONG).show();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Error en el servicio", Toast.LENGTH_LONG).show();
                    }
                });
        request.setTag("WidgetPanic");
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        // add only queues the request and returns, so onHandleIntent can finish before the reply;
        // the listeners run later through the queue.
        getRequestQueue(this).add(request);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent sends nothing.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FOO.equals(action)) {
                // getStringExtra gives null when the extra is absent, and that null becomes the
                // alarm type.
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                sendAlert(param1);
            }
        }
    }
}
