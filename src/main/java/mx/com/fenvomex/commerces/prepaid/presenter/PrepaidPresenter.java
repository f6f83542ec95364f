/*
 * Loads a prepaid account summary by chaining three requests through addRequest: bundle info, then
 * balance, then payment methods. Each request sends an empty BundleRequest as JSON and parses a
 * BillingSummary. Each step starts only from the previous step's success listener and copies the
 * fields gathered so far onto the newer response, so the last response carries bundle, subscriber
 * and balance data together. The progress dialog opened in getRouted stays up until
 * onSuccessLoadResponse or onErrorLoadResponse hides it, and those overrides reach the
 * RoutedCallback only for particular tags.
 */
package mx.com.fenvomex.commerces.prepaid.presenter;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;
import payments.client.com.services.ui.util.DialogUtils;
import app.card.edit.BaseCardPresenter;

import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class PrepaidPresenter extends BaseCardPresenter {

    /**
     * Receives the routed result; successGetRouted and onErrorLoadResponse call it without a null
     * check, so the constructor must be given a non-null callback.
     */
    public RoutedCallback mSuccessRoutedCallback;

    public PrepaidPresenter(AppCompatActivity context, RoutedCallback callback) {
        super(context);
        this.mSuccessRoutedCallback = callback;
    }

    /**
     * Entry point of the chain; only this method opens the progress dialog that the final success
     * and error handlers hide, so the later steps should not be started on their own.
     */
    public void getRouted() {
        String url = SC.getString(R.string.prepaid__bundle_info_url);
        BundleRequest request = new BundleRequest();
        DialogUtils.progress(mContext, R.string.dialog_loading_service);
        addRequest(new GsonRequest<>(
            url,
            new Gson().toJson(request),
            BillingSummary.class,
            null,
            new Response.Listener<BillingSummary>() {
                @Override
                public void onResponse(BillingSummary response) {
                    // Status 0 is the only accepted success; a null body or any other status goes
                    // to the error path with a fixed vault message, and the later requests never
                    // run.
                    if (response != null && response.status == 0) {
                        getBalance(response);
                    } else {
                        onErrorLoadResponse(StringVault.decryptSafe("97343"), StringVault.decryptSafe("97356"));
                    }
                }
            },
            new Response.ErrorListener() {
                @Override public void onErrorResponse(VolleyError error) {
                    // Logs the failure first, then reports Volley's derived message under the same
                    // tag used for a bad status.
                    AnalyticsTracker.logException(error);
                    onErrorLoadResponse(StringVault.decryptSafe("97343"), VolleyUtils.getErrorMessage(error));
                }
            }
        ));
    }

    /**
     * Second step; userInfo is the bundle-info response, and its bundle and subscriber fields are
     * kept because the balance response is the carrier from here on.
     */
    public void getBalance(final BillingSummary userInfo) {
        String url = SC.getString(R.string.prepaid__balance_url);
        BundleRequest request = new BundleRequest();
        addRequest(new GsonRequest<>(
            url,
            new Gson().toJson(request),
            BillingSummary.class,
            null,
            new Response.Listener<BillingSummary>() {
                @Override
                public void onResponse(BillingSummary response) {
                    // Carry the bundle info from the previous call over to the balance response
                    response.bundleDetail = userInfo.bundleDetail;
                    response.serviceExpiration = userInfo.serviceExpiration;
                    response.bundleName = userInfo.bundleName;
                    response.suscriptorName = userInfo.suscriptorName;
                    // The merged balance response becomes the input of the third request.
                    getPrepaidCards(response);
                }
            },
            new Response.ErrorListener() {
                @Override public void onErrorResponse(VolleyError error) {
                    AnalyticsTracker.logException(error);
                    onErrorLoadResponse(StringVault.decryptSafe("97344"), VolleyUtils.getErrorMessage(error));
                }
            }
        ));
    }

    /**
     * Final step; balanceResponse already holds the bundle fields copied in getBalance, so copying
     * them again keeps all of them on the payment-methods response.
     */
    public final void getPrepaidCards(final BillingSummary balanceResponse) {
        String url = SC.getString(R.string.prepaid__payment_methods_url);
        BundleRequest request = new BundleRequest();
        addRequest(new GsonRequest<>(
            url,
            new Gson().toJson(request),
            BillingSummary.class,
            null,
            new Response.Listener<BillingSummary>() {
                @Override
                public void onResponse(BillingSummary response) {
                    // Carry balance and bundle info over to the payment methods response
                    response.balance = balanceResponse.balance;
                    response.bundleDetail = balanceResponse.bundleDetail;
                    response.serviceExpiration = balanceResponse.serviceExpiration;
                    response.bundleName = balanceResponse.bundleName;
                    response.suscriptorName = balanceResponse.suscriptorName;
                    // Hands the fully merged summary to the success handler, which hides the
                    // dialog before it checks the tag.
                    onSuccessLoadResponse(StringVault.decryptSafe("97345"), response);
                }
            },
            new Response.ErrorListener() {
                @Override public void onErrorResponse(VolleyError error) {
                    AnalyticsTracker.logException(error);
                    onErrorLoadResponse(StringVault.decryptSafe("97351"), VolleyUtils.getErrorMessage(error));
                }
            }
        ));
    }

    /**
     * Accepts the summary only when it is non-null with status 0; otherwise it reports an error
     * under the same tag, so the callback never sees a failed status.
     */
    public final void successGetRouted(String tag, BillingSummary response) {
        if (response != null && response.status == 0) {
            mSuccessRoutedCallback.successRouted(response);
        } else {onErrorLoadResponse(tag, StringVault.decryptSafe("97356")); }
    }

    @Override
    public void onSuccessLoadResponse(String tag, Marker2 response) {
        // The parent handler runs first and the dialog is hidden for every tag; only a response
        // whose tag matches this one vault entry is cast to BillingSummary and routed.
        super.onSuccessLoadResponse(tag, response);
        DialogUtils.hideProgress();
        if (tag.equals(StringVault.decryptSafe("97355"))) {
            successGetRouted(tag, (BillingSummary) response);
        }
    }

    @Override
    public void onErrorLoadResponse(String tag, String responseMessage) {
        super.onErrorLoadResponse(tag, responseMessage);
        // The dialog is hidden for every error, but errorRouted fires only when the tag matches
        // this vault entry; other tags stop after the parent handler.
        DialogUtils.hideProgress();
        if (tag.equals(StringVault.decryptSafe("97354"))) {
            mSuccessRoutedCallback.errorRouted();
        }
    }
}
