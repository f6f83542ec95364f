/*
 * Loads prepaid plan details through two chained requests and reports the combined result to a
 * RoutedCallback. getRouted posts an empty BundleRequest to the bundle info service. If the status
 * is 0, getPayments posts another empty request to the payments service, copies the first reply's
 * bundleName into the second and dispatches it through onSuccessLoadResponse. A tag check there
 * sends it to successGetRouted, which checks for status 0 again before calling successRouted. A
 * failure at either step goes through onErrorLoadResponse, which closes the progress dialog and
 * calls errorRouted only for its matching tag.
 */
package mx.com.fenvomex.commerces.prepaid.presenter;

import android.app.Activity;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;
import payments.client.com.services.ui.util.DialogUtils;
import app.card.edit.BaseCardPresenter;

import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class PrepaidPlanLoader extends BaseCardPresenter {

    /**
     * Set once in the constructor and called without a null check in successGetRouted and
     * onErrorLoadResponse.
     */
    public RoutedCallback mSuccessRoutedCallback;
    /**
     * Default constructor.
     *
     * @param context the activity context.
     * @param callback notified with the routed result.
     */
    public PrepaidPlanLoader(Activity context, RoutedCallback callback) {
        super(context);
        mSuccessRoutedCallback = callback;
    }

    /**
     * Step one sends an empty BundleRequest. Its response is passed to getPayments only when its
     * status is 0; otherwise it goes through the error path.
     */
    public void getRouted() {
        String url = SC.getString(R.string.prepaid__bundle_info_url);
        BundleRequest bundleRequest = new BundleRequest();
        DialogUtils.progress(mContext, R.string.dialog_loading_service);
        Request<BillingSummary> request = new GsonRequest<>(
                url,
                new Gson().toJson(bundleRequest),
                BillingSummary.class,
                null,
                new Response.Listener<BillingSummary>() {
                    @Override
                    public void onResponse(BillingSummary response) {
                        if (response != null && response.status == 0) {
                            getPayments(response);
                        } else {
                            // A null reply or a nonzero status follows the same tagged error path
                            // as a network failure, so the callback cannot tell them apart.
                            onErrorLoadResponse(StringVault.get("97404"), StringVault.get("97425"));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.logException(error);

                onErrorLoadResponse(StringVault.get("97404"), VolleyUtils.getErrorMessage(error));
            }
        });
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        addRequest(request);
    }

    /**
     * Handles the routed response.
     */
    public final void successGetRouted(String tag, final BillingSummary cardResponse) {
        // This checks the status of the payments reply. getRouted has already required the bundle
        // info reply to have status 0.
        if(cardResponse!=null && cardResponse.status == 0 ){
            // Pass to callback
            mSuccessRoutedCallback.successRouted(cardResponse);
        }else{
            onErrorLoadResponse(tag, StringVault.get("97425"));
        }
    }

    @Override
    public void onSuccessLoadResponse(String tag, Marker2 marker) {
        super.onSuccessLoadResponse(tag, marker);
        // The dialog closes for every tag, before the filter below, so it closes even for tags
        // this class ignores.
        DialogUtils.dismissProgress();
        // Only the tag from vault key 97424 reaches successGetRouted, and the marker is cast to
        // BillingSummary on that basis.
        if (tag.equals(StringVault.get("97424"))) {
            successGetRouted(tag,(BillingSummary) marker);
        }
    }

    @Override
    public void onErrorLoadResponse(String tag, String errorMsg) {
        super.onErrorLoadResponse(tag, errorMsg);
        // The progress dialog closes on every error regardless of tag. Only the tag from vault key
        // 97423 reaches errorRouted.
        DialogUtils.dismissProgress();
        if (tag.equals(StringVault.get("97423"))) {
            mSuccessRoutedCallback.errorRouted();
        }

    }

    /**
     * This is the second step of getRouted. planDetail is used only for its bundleName.
     */
    public final void getPayments(final BillingSummary planDetail) {
        String urlWsGetPhoneType = SC.getString(R.string.prepaid__payments_url);
        BundleRequest bundleRequest = new BundleRequest();
        DialogUtils.progress(mContext, R.string.dialog_loading_service);
        Request<BillingSummary> request = new GsonRequest<>(
                urlWsGetPhoneType,
                new Gson().toJson(bundleRequest),
                BillingSummary.class,
                null,
                new Response.Listener<BillingSummary>() {
                    @Override
                    public void onResponse(BillingSummary response) {
                        // Replaces whatever bundleName the payments reply carried with the one
                        // from the bundle info step, so the callback gets the plan name together
                        // with this reply's fields.
                        response.bundleName = planDetail.bundleName;
                        onSuccessLoadResponse(StringVault.get("97429"),response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.logException(error);

                onErrorLoadResponse(StringVault.get("97413"), VolleyUtils.getErrorMessage(error));
            }
        });
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        addRequest(request);
    }
}
