/*
 * Base for service request helpers: it wraps a Volley RequestQueue built from the hosting
 * activity. addRequest stamps each request with a tag and the shared retry policy from
 * ServiceConfig before queueing it, and onStop cancels queued requests by tag. The remaining
 * lifecycle hooks are empty, so subclasses override only the ones they need.
 */
package app.card.edit;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringDecoder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.vellarel.le27fa135.model.VolleyUtils;

public abstract class BaseServiceRequest {

    public static final String SERVICE_URL =
            ServiceConfig.CORE4_URL_BASE_SERVICES + StringDecoder.decryptSafe("139321");

    public final AppCompatActivity mContext;
    public final RequestQueue mRequestQueue;

    /**
     * The activity is cast to AppCompatActivity, so passing any other Activity throws
     * ClassCastException here.
     */
    public BaseServiceRequest(Activity context) {
        this.mContext = (AppCompatActivity) context;
        this.mRequestQueue = VolleyUtils.newRequestQueue(mContext);
    }

    public void onStop() {
        mRequestQueue.cancelAll(StringDecoder.decryptSafe("139323"));
    }

    public void addRequest(Request<?> request) {
        request.setTag(StringDecoder.decryptSafe("139322"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    public void onCreate() {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

}
