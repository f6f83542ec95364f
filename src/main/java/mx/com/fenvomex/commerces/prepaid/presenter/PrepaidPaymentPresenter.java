/*
 * Submits a prepaid plan purchase and then polls a status service until the payment settles or
 * fails. makePayment records startTime, posts the plan fields and, when the service replies,
 * passes the returned logId to poolLogId. poolLogId posts that id repeatedly and checks each
 * status against a ten-minute window measured from startTime. Outcomes go through
 * onSuccessLoadResponse and onErrorLoadResponse, which filter by tag and forward matching results
 * to the PaymentCallback given at construction. Both requests are queued through the inherited
 * addRequest with the same retry policy.
 */
package mx.com.fenvomex.commerces.prepaid.presenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;
import payments.client.com.services.ui.util.DialogUtils;
import app.card.edit.BaseCardPresenter;

import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;
import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class PrepaidPaymentPresenter extends BaseCardPresenter {


    /**
     * Set once in the constructor and must not be null, because successPayRegisteredCard and
     * onErrorLoadResponse both call it without a check.
     */
    public PaymentCallback paymentRegisteredCardCallback;
    /**
     * Epoch milliseconds of the latest makePayment call, which poolLogId reads to bound its
     * polling. If poolLogId runs without a prior makePayment, this stays 0, so the first status of
     * -1 already falls outside the window and goes to the error branch.
     */
    public long startTime;

    public interface PaymentCallback {
        /**
         * Pago de saldo de tarjeta con exito.
         */
        void successPayment(String idTicket);

        /**
         * Error en el pago.
         */
        void errorPayment(String errorMessage);
    }

    /**
     * Default constructor.
     *
     * @param context activity context.
     */
    public PrepaidPaymentPresenter(AppCompatActivity context,PaymentCallback callback) {
        super(context);
        paymentRegisteredCardCallback = callback;
    }


    /**
     * Pays the selected prepaid plan.
     *
     * @param prepaidPlan plan to be paid.
     */
    public void makePayment(final EncryptedBundle prepaidPlan) {
        // This must be set before the request is queued, because every poll for this payment
        // measures elapsed time from it.
        startTime=System.currentTimeMillis();
        String url = SC.getString(R.string.prepaid__pay_url);
        // Only the plan's code, name, id and TV add-ons are sent. The price is used only in the
        // analytics bundle below.
        BundleRequest bundleRequest = new BundleRequest();
        bundleRequest.bundleCode = prepaidPlan.bundleCode;
        bundleRequest.bundleName = prepaidPlan.bundleName;
        bundleRequest.id = prepaidPlan.id;
        bundleRequest.tvAdds = prepaidPlan.tvAdds;
        DialogUtils.progress(mContext, R.string.dialog_loading_service);
        Request<BillingSummary> request = new GsonRequest<>(
                url,
                new Gson().toJson(bundleRequest),
                BillingSummary.class,
                null,
                new Response.Listener<BillingSummary>() {
                    @Override
                    public void onResponse(BillingSummary response) {
                        // This reply only supplies a logId, and the real outcome comes from
                        // polling it, so nothing is reported to the callback here.
                        poolLogId(response.logId);

                        Bundle bundle = new Bundle();
                        bundle.putString(StringVault.get("97359"), prepaidPlan.bundleCode);
                        bundle.putString(StringVault.get("97360"), prepaidPlan.bundleName);
                        // The same plan price is recorded under two separate analytics keys.
                        bundle.putDouble(StringVault.get("97361"), prepaidPlan.price);
                        bundle.putDouble(StringVault.get("97362"), prepaidPlan.price);
                        bundle.putString(StringVault.get("97363"), StringVault.get("97364"));

                        AnalyticsTracker.getInstance(mContext)
                                .logEvent(StringVault.get("97365"), bundle);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.logException(error);

                // The network failure goes through the tag filter in onErrorLoadResponse, which
                // decides whether the callback is told.
                onErrorLoadResponse(StringVault.get("97368"), VolleyUtils.getErrorMessage(error));

                Bundle bundle = new Bundle();
                bundle.putString(StringVault.get("97369"), VolleyUtils.getErrorMessage(error));
                bundle.putString(StringVault.get("97370"), StringVault.get("97371"));

                AnalyticsTracker.getInstance(mContext)
                        .logEvent(StringVault.get("97372"), bundle);
            }
        });
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        addRequest(request);
    }

    /**
     * Handles the payment status response.
     */
    public final void successPayRegisteredCard(String tag, final BillingSummary cardResponse) {
        // A reply without a ticket id counts as a failure and is reported under the same tag, so
        // the error filter can pass it on.
        if (cardResponse.idTicket != null){
            paymentRegisteredCardCallback.successPayment(cardResponse.idTicket);
        }else{
            onErrorLoadResponse(tag, StringVault.get("97412"));
        }

    }

    @Override
    public void onSuccessLoadResponse(String tag, Marker2 marker) {
        super.onSuccessLoadResponse(tag, marker);
        DialogUtils.dismissProgress();
        // Only the tag from vault key 97411 is handled. The marker is then cast to BillingSummary,
        // so this path expects responses built by this presenter's requests.
        if (tag.equals(StringVault.get("97411"))) {
            successPayRegisteredCard(tag,(BillingSummary) marker);
        }
    }

    @Override
    public void onErrorLoadResponse(String tag, String errorMsg) {
        super.onErrorLoadResponse(tag, errorMsg);
        // Errors under every other tag reach only the base class. The callback sees only errors
        // tagged with vault key 97410.
        if (tag.equals(StringVault.get("97410"))) {
            paymentRegisteredCardCallback.errorPayment(errorMsg);
        }

    }

    /**
     * Sends a status query that carries only the logId. Each reply either ends the payment or
     * calls this method again with the same id.
     */
    public final void poolLogId(final String logId) {
        String urlWsAttachCard = SC.getString(R.string.prepaid__pay_status_url);
        BundleRequest bundleRequest = new BundleRequest();
        bundleRequest.logId = logId;
        Request<BillingSummary> request = new GsonRequest<>(
                urlWsAttachCard,
                new Gson().toJson(bundleRequest),
                BillingSummary.class,
                null,
                new Response.Listener<BillingSummary>() {
                    @Override
                    public void onResponse(BillingSummary response) {
                        // Status 0 means the payment is settled, and the status response itself is
                        // passed on as the success marker.
                        if (response.status==0){
                            onSuccessLoadResponse(StringVault.get("97376"),response);
                            return;
                        }
                        // Status -1: poll again while under ten minutes since the payment started
                        if (response.status == -1 &&
                                System.currentTimeMillis() - startTime < 1000 * 60 * 10) {
                            // The next query is sent as soon as this reply arrives, with no delay
                            // in this code. For example, a payment started at time t whose status
                            // is -1 at t+599,999 ms polls again, but at t+600,000 ms it goes to
                            // the error branch.
                            poolLogId(logId);
                        } else {
                            // Any status other than 0 or -1, or a -1 that arrives after the window
                            // closes, is reported with the generic error text.
                            onErrorLoadResponse(StringVault.get("97376"), SC.getString(R.string.msj_error_0));

                            Bundle bundle = new Bundle();
                            bundle.putString(StringVault.get("97377"), StringVault.get("97378"));

                            AnalyticsTracker.getInstance(mContext)
                                    .logEvent(StringVault.get("97379"), bundle);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.logException(error);

                // A transport failure ends polling at once. Nothing beyond the request's retry
                // policy retries it.
                onErrorLoadResponse(StringVault.get("97396"), VolleyUtils.getErrorMessage(error));

                Bundle bundle = new Bundle();
                bundle.putString(StringVault.get("97397"), VolleyUtils.getErrorMessage(error));
                bundle.putString(StringVault.get("97398"), StringVault.get("97399"));

                AnalyticsTracker.getInstance(mContext)
                        .logEvent(StringVault.get("97400"), bundle);
            }
        });

        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        addRequest(request);

    }
}
