/*
 * Fetches the home security events of the last thirty days. When the server returns any, the
 * response is kept in ValneTorStore and a broadcast is sent. enqueueHistoryEvents queues the job,
 * and onHandleWork builds the dated SecurityRequest and hands it to Volley. The Volley listeners
 * do the storing and broadcasting after onHandleWork has already returned.
 */
package mx.garrobex.main.core.valnetor.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import app.bridge.BroadcastDispatcher;
import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.valnetor.model.ValneTorResponse;
import mx.valnetor.model.ValneTorSignal;
import mx.valnetor.model.ValneTorStore;
import mx.valnetor.model.SecurityRequest;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.SC;

/**
 * Loads the home security events of the last 30 days; when there are any,
 * they are stored and a broadcast is sent.
 */
public class HistoryEventsService extends JobIntentService {
    public final Gson gson =new Gson();

    public static void enqueueHistoryEvents(Context context) {
        // JobIntentService needs the same job id, here 1002, for all work enqueued for this class.
        JobIntentService.enqueueWork(context, HistoryEventsService.class,1002,
                new Intent(context, HistoryEventsService.class));
    }



    @Override
    public void onHandleWork(@NonNull Intent intent) {

        final SecurityRequest request = new SecurityRequest();

        // endDate and the base for startDate come from two separate Calendar reads, so they can
        // differ by a few milliseconds.
        request.endDate = Calendar.getInstance().getTimeInMillis();
        Calendar _nowCalendar = Calendar.getInstance();
        // Subtracting 30 days in local time keeps the time of day. The span is normally 30 ×
        // 86,400,000 = 2,592,000,000 ms, but it is an hour off when a daylight-saving change falls
        // inside it.
        _nowCalendar.add(Calendar.DAY_OF_MONTH, -30);
        request.startDate = _nowCalendar.getTimeInMillis();


        GsonRequest<ValneTorResponse> gsonRequest = new GsonRequest<>(
                SC.getString(R.string.home_security__hisotry_events_url),
                gson.toJson(request),
                ValneTorResponse.class,
                null,
                new Response.Listener<ValneTorResponse>() {
                    @Override
                    public void onResponse(ValneTorResponse response) {
                        List<ValneTorSignal> _events = response.resultHistoHS;
                        // A null or empty history leaves the store and its earlier response
                        // untouched and sends no broadcast.
                        if ( null != _events && _events.size() > 0) {
                            // ValneTorStore.init must have run before this point, since get()
                            // returns null until then.
                            ValneTorStore.get().setValneTorResponse(response);
                            Intent _intent = new Intent(StringDecoder.decryptSafe("96075"));
                            BroadcastDispatcher.sendBroadcast(HistoryEventsService.this, _intent);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure is only logged: nothing is stored and nothing is broadcast.
                error.printStackTrace();
            }
        });
        gsonRequest.setTag(StringDecoder.decryptSafe("96074"));
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        VolleyUtils.newRequestQueue(this).add(gsonRequest);


    }

}
