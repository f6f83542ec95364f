/*
 * Loads a prepaid customer's payments in two requests that run in order, bundle info then
 * payments, and hands the result to a PrepaidCallback. loadBundleInfo moves on to loadPayments
 * only on status 0. loadPayments copies the bundle name onto the payments response. Both steps and
 * their errors end in onSuccess or onError with the tag "getRouted". These hide the loading dialog
 * and then call onPrepaidLoaded or errorRouted.
 */
package app.prepaid;

import android.app.Activity;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.dialog.LoadingDialog;
import app.model.ResponseBase;
import app.util.AnalyticsTracker;
import app.util.StringResources;

import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.billing.RefreshPresenter;
import app.config.RetryPolicies;

public class PrepaidPaymentsPresenter extends RefreshPresenter {

    //region [ Attributes ]

    public PrepaidCallback view;

    //endregion

    //region [ Constructor ]

    public PrepaidPaymentsPresenter(Activity a, PrepaidCallback view) {
        super(a);
        this.view = view;
    }

    //endregion

    //region [ Events ]

    @Override
    public void onError(String tag, String error) {
        super.onError(tag, error);

        LoadingDialog.hide();
        // Only "getRouted" is passed on to the callback.
        switch (tag) {
            case "getRouted":
                view.errorRouted();
                break;
        }
    }

    @Override
    public void onSuccess(String tag, ResponseBase response) {
        super.onSuccess(tag, response);

        LoadingDialog.hide();
        switch (tag) {
            case "getRouted":
                PrepaidResponse prepaidResponse = (PrepaidResponse) response;
                // The status is checked after the dialog is hidden, so a non-zero status goes back
                // through onError and ends in errorRouted.
                handlePaymentsResponse(tag, prepaidResponse);
                break;
        }
    }

    //endregion

    //region [ Pay Methods ]

    public final void loadPayments(final PrepaidResponse payments) {
        // Shows the loading dialog itself, so it can also be called on its own with any response
        // whose bundleName should be kept.
        String url = StringResources.getString(R.string.prepaid__payments_url);
        PrepaidRequest request = new PrepaidRequest();
        LoadingDialog.show(activity, R.string.dialog_loading_service);

        Request<PrepaidResponse> req = new GsonRequest<>(url, new Gson().toJson(request),
                PrepaidResponse.class, null, new Response.Listener<PrepaidResponse>() {
            @Override
            public void onResponse(PrepaidResponse data) {
                // Only bundleName is carried over from the bundle-info response; everything else
                // comes from the payments call.
                data.bundleName = payments.bundleName;
                onSuccess("getRouted", data);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                onError("getRouted", VolleyUtils.getErrorMessage(error));
            }
        });
        req.setRetryPolicy(RetryPolicies.DEFAULT);
        addRequest(req);
    }

    public void loadBundleInfo() {
        // Entry point: shows the loading dialog and requests bundle info, moving on to
        // loadPayments only when the status is 0.
        String url = StringResources.getString(R.string.prepaid__bundle_info_url);
        PrepaidRequest request = new PrepaidRequest();
        LoadingDialog.show(activity, R.string.dialog_loading_service);

        Request<PrepaidResponse> req = new GsonRequest<>(url, new Gson().toJson(request),
                PrepaidResponse.class, null, new Response.Listener<PrepaidResponse>() {
            @Override
            public void onResponse(PrepaidResponse data) {
                // A null body or a non-zero status ends with the generic "Error", and no payments
                // request is sent.
                if (data != null && data.status == 0) {
                    loadPayments(data);
                } else {
                    onError("getRouted", "Error");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                onError("getRouted", VolleyUtils.getErrorMessage(error));
            }
        });
        req.setRetryPolicy(RetryPolicies.DEFAULT);
        addRequest(req);
    }

    public final void handlePaymentsResponse(String tag, PrepaidResponse response) {
        // Status 0 is success. Any other status, for example 1, calls onError with the same tag,
        // so the callback receives errorRouted.
        if (response != null && response.status == 0) {
            view.onPrepaidLoaded(response);
        } else {
            onError(tag, "Error");
        }
    }

    //endregion
}
