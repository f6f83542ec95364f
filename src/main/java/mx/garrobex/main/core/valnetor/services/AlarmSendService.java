/*
 * Sends a home security alarm of a given type to the server when its PendingIntent fires.
 * createPendingIntent puts the type on an Intent aimed at this service. onHandleIntent runs on the
 * worker thread and passes that extra to handleActionFoo. handleActionFoo posts a SecurityRequest
 * as JSON through Volley and reports the outcome in a long toast.
 */
package mx.garrobex.main.core.valnetor.services;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.valnetor.model.ValneTorResponse;
import mx.valnetor.model.SecurityRequest;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.SC;

/**
 * {@link IntentService} that sends a home security alarm alert of a given type.
 */
public class AlarmSendService extends IntentService {
    public static final Gson gson=new Gson();

    public AlarmSendService() {
        // IntentService uses this name for its worker thread.
        super(StringDecoder.decryptSafe("96084"));
    }


    /**
     * Builds a PendingIntent that starts this service to send an alarm of the given type.
     */
    public static PendingIntent createPendingIntent(Context context, int requestCode, String type) {
        Intent intent = new Intent(context, AlarmSendService.class);
        intent.setAction(StringDecoder.decryptSafe("96085"));
        intent.putExtra(StringDecoder.decryptSafe("96086"), type);
        // Intents that differ only in their extras count as the same PendingIntent.
        // FLAG_UPDATE_CURRENT then overwrites the type of the existing one, so each alarm type
        // needs its own requestCode.
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is skipped, and an intent with any other action does nothing.
        if (intent != null) {
            final String action = intent.getAction();
            if (StringDecoder.decryptSafe("96088").equals(action)) {
                handleActionFoo(intent.getStringExtra(StringDecoder.decryptSafe("96089")));
            }
        }
    }

    /**
     * Sends the alarm alert of the given type and shows the result in a toast.
     */
    public final void handleActionFoo(String _type) {
        final SecurityRequest request = new SecurityRequest();
        request.alarmType = _type;

        // The request runs asynchronously. The success toast appears for any parsed response,
        // whatever its result fields say.
        GsonRequest<ValneTorResponse> gsonRequest = new GsonRequest<>(
                SC.getString(R.string.home_security__alarm_send_alert_url),
                gson.toJson(request),
                ValneTorResponse.class,
                null,
                new Response.Listener<ValneTorResponse>() {
                    @Override
                    public void onResponse(ValneTorResponse response) {
                        // The application context is used because it outlives the service, which
                        // may already have stopped when Volley answers.
                        Toast.makeText(getApplicationContext(), StringDecoder.decryptSafe("96128"), Toast.LENGTH_LONG).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), StringDecoder.decryptSafe("96129"), Toast.LENGTH_LONG).show();

            }
        });
        // The tag lets a queue cancel this request with cancelAll.
        gsonRequest.setTag(StringDecoder.decryptSafe("96087"));
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        VolleyUtils.newRequestQueue(this).add(gsonRequest);
    }

}
