/*
 * Fetches the home-security event history for the last 30 days in the background and hands it to
 * the rest of the app. A caller queues work through enqueue. onHandleWork builds a date-range
 * request and posts it as JSON on a request queue shared by every run of the service. On a
 * non-empty result it stores the response in ObjectBox and sends a broadcast. Errors are only
 * printed.
 */
package mx.com.lanlevo.core4.valnetor.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.Calendar;

import app.config.RetryPolicies;
import app.util.StringResources;

import mx.com.lanlevo.core4.valnetor.model.ValneTorRequest;
import mx.com.lanlevo.core4.valnetor.model.ValneTorResponse;
import mx.com.lanlevo.core4.valnetor.model.ObjectBox;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.Request;
import com.android.volley.Response;

public class ValneTorHistoryService extends JobIntentService {
    public final Gson gson = new Gson();

    private static RequestQueue sRequestQueue;

    /**
     * The queue is created on first use and reused by every job. It is built from the application
     * context rather than the service. synchronized so two threads cannot each create a queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = VolleyUtils.createRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    public static void enqueue(Context context) {
        // JobIntentService needs the same job id for all work of this class. The intent carries no
        // extras because onHandleWork reads nothing from it.
        enqueueWork(context, ValneTorHistoryService.class, 1002, new Intent(context, ValneTorHistoryService.class));
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {

        ValneTorRequest valneTorRequest = new ValneTorRequest();
        // Both bounds are epoch milliseconds; the window ends now.
        valneTorRequest.endDate = Calendar.getInstance().getTimeInMillis();
        Calendar before30Days = Calendar.getInstance();
        // Adding -30 to the day field carries into the month and year. From the 10th of a month
        // whose previous month has 31 days, the start lands on the 11th of that previous month.
        before30Days.add(Calendar.DAY_OF_MONTH, -30);
        valneTorRequest.startDate = before30Days.getTimeInMillis();
        Request request = new GsonRequest<>(
                StringResources.getString(R.string.home_security__hisotry_events_url),
                gson.toJson(valneTorRequest),
                ValneTorResponse.class,
                null,
                new Response.Listener<ValneTorResponse>() {
                    @Override
                    public void onResponse(ValneTorResponse response) {
                        // On a null or empty list, whatever ObjectBox held before stays in place
                        // and no broadcast is sent.
                        if (response.resultHistoHS != null && response.resultHistoHS.size() > 0) {
                            ObjectBox.get().setValneTorResponse(response);
                            // The broadcast has no extras, so receivers must read the data from
                            // ObjectBox.
                            Intent intent = new Intent("mx.com.lanlevo.valnetor.HISTORY_EVENTS");
                            sendBroadcast(intent);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        volleyError.printStackTrace();

                    }
                });
        request.setTag("HS");
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        getRequestQueue(this).add(request);
    }
}
