/*
 * Base for presenters that send Volley requests. The constructor creates the queue. addRequest
 * tags each request and gives it the default retry policy before queueing it, so onStop or
 * cancelRequests can cancel everything carrying that tag. The other lifecycle hooks are empty, for
 * subclasses to override.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import android.content.Context;

import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class BasePresenter {

    public static final String SERVICE_URL = RetryPolicies.baseUrl + "Admin";

    private static final String TAG = "BasePresenter";

    private final RequestQueue mRequestQueue;
    public final Context mContext;

    public BasePresenter(Context context) {
        mContext = context;
        mRequestQueue = VolleyUtils.createRequestQueue(context);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        mRequestQueue.cancelAll(TAG);
    }

    public void onDestroy() {
    }

    /** Drops every request of this presenter that is still pending, as onStop does. */
    public void cancelRequests() {
        mRequestQueue.cancelAll(TAG);
    }

    public void addRequest(Request request){
        // The shared tag is what lets cancelAll(TAG) find this request later.
        request.setTag(TAG);
        request.setRetryPolicy(DeliveryRetryPolicy.INSTANCE.getDefault());
        mRequestQueue.add(request);
    }

}
