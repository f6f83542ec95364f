/*
 * Pays for a prepaid plan, then polls the payment's status and shows either a ticket or an error
 * on the PayView. payPlan records the start time, shows the loading dialog and sends the plan
 * fields. Its success handler starts checkPaymentStatus with the returned logId and logs a
 * purchase event. checkPaymentStatus sends itself again while the status stays -1 and less than
 * ten minutes have passed since startTime. Every outcome ends in onSuccess or onError with the tag
 * "paymentRegisteredCard", which hide the dialog before reaching handleTicket or view.showError.
 */
package app.prepaid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.RefreshPresenter;
import app.config.RetryPolicies;
import app.dialog.LoadingDialog;
import app.model.ResponseBase;
import app.util.AnalyticsTracker;
import app.util.StringResources;

import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;
import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

/**
 * PrepaidPaymentPresenter to handle prepaid payment requests and responses.
 */
public class PrepaidPaymentPresenter extends RefreshPresenter {

    //region [ Attributes ]

    public PayView view;
    /**
     * Holds the time in milliseconds when payPlan started. checkPaymentStatus measures against it
     * to stop polling after 600000 ms. A second payPlan call overwrites it.
     */
    public long startTime;

    //endregion

    //region [ Constructor ]

    public PrepaidPaymentPresenter(AppCompatActivity activity, PayView view) {
        super(activity);
        this.view = view;
    }

    //endregion

    //region [ Events ]

    @Override
    public void onError(String tag, String error) {
        super.onError(tag, error);

        // Hides the dialog opened in payPlan, which stays up through every polling round.
        LoadingDialog.hide();

        switch (tag) {
            // Payment failures and polling failures both arrive under this tag. The error is
            // either a Volley error message or the msj_error_0 string.
            case "paymentRegisteredCard":
                view.showError(error);
                break;
        }
    }

    @Override
    public void onSuccess(String tag, ResponseBase response) {
        super.onSuccess(tag, response);

        LoadingDialog.hide();
        switch (tag) {
            case "paymentRegisteredCard":
                // Only checkPaymentStatus calls onSuccess with this tag, and only with a status-0
                // PrepaidResponse.
                PrepaidResponse prepaidResponse = (PrepaidResponse) response;
                handleTicket(tag, prepaidResponse);
                break;
        }
    }

    //endregion

    //region [ Pay Methods ]

    public void payPlan(final PrepaidPlan plan) {
        // Taken before the request is sent, so the ten-minute polling window includes the payment
        // call itself.
        startTime = System.currentTimeMillis();
        String url = StringResources.getString(R.string.prepaid__pay_url);
        PrepaidRequest request = new PrepaidRequest();
        // Only these four plan fields go into the payment body; plan.price is used only in the
        // analytics event.
        request.bundleCode = plan.bundleCode;
        request.bundleName = plan.bundleName;
        request.id = plan.id;
        request.tvAdds = plan.tvAdds;

        LoadingDialog.show(activity, R.string.dialog_loading_service);
        Request<PrepaidResponse> req = new GsonRequest<>(url, new Gson().toJson(request),
                PrepaidResponse.class, null, new Response.Listener<PrepaidResponse>() {
            @Override
            public void onResponse(PrepaidResponse data) {
                // The final outcome comes from the status endpoint, looked up by the logId this
                // response returns.
                checkPaymentStatus(data.logId);
                Bundle params = new Bundle();
                params.putString("item_id", plan.bundleCode);
                params.putString("item_name", plan.bundleName);
                // The plan price goes into both price and value, in MXN. The purchase event is
                // logged as soon as the payment request succeeds, before the status check reports
                // a result.
                params.putDouble("price", plan.price);
                params.putDouble("value", plan.price);
                params.putString("currency", "MXN");
                AnalyticsTracker.getInstance(activity).logEvent("ecommerce_purchase", params);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                onError("paymentRegisteredCard", VolleyUtils.getErrorMessage(error));
                Bundle params = new Bundle();
                params.putString("achievement_id", VolleyUtils.getErrorMessage(error));
                params.putString("item_name", "PREPAY PAY");
                AnalyticsTracker.getInstance(activity).logEvent("service_error", params);
            }
        });
        // The payment request and every status check use the app's default retry policy.
        req.setRetryPolicy(RetryPolicies.DEFAULT);
        addRequest(req);
    }

    public final void checkPaymentStatus(final String logId) {
        // Each polling round builds a new request that carries only the same logId.
        String url = (StringResources.getString(R.string.prepaid__pay_status_url));
        PrepaidRequest request = new PrepaidRequest();
        request.logId = logId;

        Request<PrepaidResponse> req = new GsonRequest<>(url, new Gson().toJson(request),
                PrepaidResponse.class, null, new Response.Listener<PrepaidResponse>() {
            @Override
            public void onResponse(PrepaidResponse data) {
                // Status 0 means paid. Status -1 means pending, and the next check is queued as
                // soon as this response arrives. Any other status, or -1 after the window has
                // passed, fails. For example, a -1 that arrives 599000 ms after startTime polls
                // again, while one at 600000 ms ends with msj_error_0.
                if (data.status == 0) {
                    onSuccess("paymentRegisteredCard", data);
                } else if (data.status == -1
                        && System.currentTimeMillis() - startTime < 600000L) {
                    // Payment still pending: poll again for up to ten minutes
                    checkPaymentStatus(logId);
                } else {
                    // Reached on a status that is neither 0 nor -1, or when polling runs out of
                    // time; reports the generic msj_error_0 text.
                    onError("paymentRegisteredCard", StringResources.getString(R.string.msj_error_0));
                    Bundle params = new Bundle();
                    params.putString("item_name", "PREPAY PAY");
                    AnalyticsTracker.getInstance(activity).logEvent("service_error", params);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                // A network error in any polling round stops polling at once.
                onError("paymentRegisteredCard", VolleyUtils.getErrorMessage(error));
                Bundle params = new Bundle();
                params.putString("achievement_id", VolleyUtils.getErrorMessage(error));
                params.putString("item_name", "PREPAY PAY");
                AnalyticsTracker.getInstance(activity).logEvent("service_error", params);
            }
        });
        req.setRetryPolicy(RetryPolicies.DEFAULT);
        addRequest(req);
    }

    public final void handleTicket(String tag, PrepaidResponse response) {
        // A status-0 response without an idTicket still ends as an error, which reaches
        // view.showError through onError.
        if (response.idTicket != null) {
            view.showTicket(response.idTicket);
        } else {
            onError(tag, "Error");
        }
    }

    //endregion

    //region [ PayView ]

    public interface PayView {
        /**
         * Implemented by the payment screen: showTicket gets the ticket id of a completed payment,
         * and showError gets the message of any failure.
         */
        void showTicket(String idTicket);
        void showError(String error);
    }

    //endregion
}
