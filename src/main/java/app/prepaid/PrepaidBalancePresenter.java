/*
 * Loads a prepaid customer's data in three requests that run in a fixed order: bundle info, then
 * balance, then payment methods. The result goes to the PrepaidCallback as one PrepaidResponse.
 * loadBundleInfo shows the loading dialog and starts the chain. Each success handler copies the
 * fields gathered so far onto the next response, so the last response holds all of them. Every
 * outcome ends in onSuccess or onError with the tag "getRouted". Both hide the dialog and then
 * reach onPrepaidLoaded or errorRouted.
 */
package app.prepaid;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.RefreshPresenter;
import app.dialog.LoadingDialog;
import app.model.ResponseBase;
import app.util.AnalyticsTracker;
import app.util.StringResources;

import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class PrepaidBalancePresenter extends RefreshPresenter {

    //region [ Attributes ]

    public PrepaidCallback callback;

    //endregion

    //region [ Constructor ]

    public PrepaidBalancePresenter(AppCompatActivity a, PrepaidCallback callback) {
        super(a);
        this.callback = callback;
    }

    //endregion

    //region [ Events ]

    @Override
    public void onError(String tag, String error) {
        super.onError(tag, error);

        // Hides the dialog opened by loadBundleInfo, whichever step of the chain failed.
        LoadingDialog.hide();
        // Only the "getRouted" tag reaches the callback; any other tag goes only through
        // super.onError.
        switch (tag) {
            case "getRouted":
                callback.errorRouted();
                break;
        }
    }

    @Override
    public void onSuccess(String tag, ResponseBase response) {
        super.onSuccess(tag, response);

        LoadingDialog.hide();
        switch (tag) {
            case "getRouted":
                // The cast holds because every "getRouted" success in this class passes the
                // PrepaidResponse built by loadPaymentMethods.
                PrepaidResponse prepaidResponse = (PrepaidResponse) response;
                handleBalanceResponse(tag, prepaidResponse);
                break;
        }
    }

    //endregion

    //region [ Pay Methods ]

    public void loadBalance(final PrepaidResponse balance) {
        // This is the second step. Its response takes the bundle fields from the bundle-info
        // response passed in as balance, then moves on to loadPaymentMethods.
        String url = StringResources.getString(R.string.prepaid__balance_url);
        PrepaidRequest request2 = new PrepaidRequest();
        addRequest(new GsonRequest<>(url, new Gson().toJson(request2), PrepaidResponse.class,
                null, new Response.Listener<PrepaidResponse>() {
            @Override
            public void onResponse(PrepaidResponse data) {
                // Carries the four bundle-info fields forward onto the balance data so they reach
                // the callback.
                data.bundleDetail = balance.bundleDetail;
                data.serviceExpiration = balance.serviceExpiration;
                data.bundleName = balance.bundleName;
                data.suscriptorName = balance.suscriptorName;

                loadPaymentMethods(data);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                // A network failure at any step ends the chain with the same "getRouted" error, so
                // the callback cannot tell which request failed.
                onError("getRouted", VolleyUtils.getErrorMessage(error));
            }
        }));
    }

    public final void loadPaymentMethods(final PrepaidResponse balance) {
        // This is the third step. It fetches payment methods, then merges in the balance and the
        // four bundle fields from the previous response, so the callback gets one object holding
        // all three results.
        String url = StringResources.getString(R.string.prepaid__payment_methods_url);
        PrepaidRequest request = new PrepaidRequest();

        addRequest(new GsonRequest<>(url, new Gson().toJson(request), PrepaidResponse.class,
                null, new Response.Listener<PrepaidResponse>() {
            @Override
            public void onResponse(PrepaidResponse data) {
                data.balance = balance.balance;
                data.bundleDetail = balance.bundleDetail;
                data.serviceExpiration = balance.serviceExpiration;
                data.bundleName = balance.bundleName;
                data.suscriptorName = balance.suscriptorName;

                // Ends the chain; onSuccess hides the dialog and hands the merged data to
                // handleBalanceResponse.
                onSuccess("getRouted", data);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                onError("getRouted", VolleyUtils.getErrorMessage(error));
            }
        }));
    }

    public void loadBundleInfo() {
        // This is the first step and the entry point. The dialog it shows stays up until onSuccess
        // or onError hides it at the end of the chain.
        String url = StringResources.getString(R.string.prepaid__bundle_info_url);
        PrepaidRequest request = new PrepaidRequest();
        LoadingDialog.show(activity, R.string.dialog_loading_service);

        addRequest(new GsonRequest<>(url, new Gson().toJson(request), PrepaidResponse.class,
                null, new Response.Listener<PrepaidResponse>() {
            @Override
            public void onResponse(PrepaidResponse data) {
                // Status 0 counts as success. A null body or any other status, for example 1 or
                // -1, ends the chain with the generic "Error" message.
                if (data != null && data.status == 0) {
                    loadBalance(data);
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
        }));
    }

    /** The prepaid screens start, pause and stop the presenter under these names. */
    public void initialize() {
        onStart();
    }

    public void pause() {
        onPause();
    }

    /** Cancels the presenter's requests still in the queue (the same as onStop). */
    public void cancelRequests() {
        onStop();
    }

    public final void handleBalanceResponse(String tag, PrepaidResponse response) {
        // Checks the status of the payment-methods response. The balance step forwards its
        // response without a status check of its own.
        if (response != null && response.status == 0) {
            callback.onPrepaidLoaded(response);
        } else {
            onError(tag, "Error");
        }
    }

    //endregion
}
