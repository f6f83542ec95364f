/*
 * Asks the service for routed-session data. getRouted builds a query carrying either the session
 * token or the current cookie, shows a loading dialog and queues a Gson request against
 * SERVICE_URL. Listener results are funneled into the two overrides, which act only on tags
 * matching their own keys. A response with status 0 is handed whole to
 * RoutedCallback.successRouted. A network failure is also logged to AnalyticsTracker and ends in
 * errorRouted.
 */
package app.card.edit;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;
import payments.client.com.services.ui.util.DialogUtils;
import app.billing.model2.BalanceResponse;
import app.billing.model2.ServiceResponse2;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

public class RoutedRequest extends BaseCardPresenter {

    /**
     * Holds the caller passed to the constructor; it is used without a null check.
     */
    public RoutedCallback mSuccessRoutedCallback;

    public RoutedRequest(AppCompatActivity context, RoutedCallback RoutedCallback) {
        super(context);
        this.mSuccessRoutedCallback = RoutedCallback;
    }

    public interface RoutedCallback {
        void successRouted(ServiceResponse2 serviceResponse2);
        void errorRouted();
    }

    public void getRouted() {
        StringBuilder url = new StringBuilder();
        url.append(StringDecoder.decryptSafe("139367"));
        // Routed sessions send the SessionManager token and all others the CookieStore cookie; a
        // different decoded fragment precedes each.
        if( SessionManager.getInstance().isRouted() ){
            url.append(StringDecoder.decryptSafe("139368"));
            url.append(SessionManager.getInstance().getToken());
        }else{
            url.append(StringDecoder.decryptSafe("139369"));
            url.append(CookieStore.getCurrentGalleta());
        }
        DialogUtils.progress( mContext, R.string.dialog_loading_service );
        addRequest(new GsonRequest<>(BaseServiceRequest.SERVICE_URL, url.toString(), ServiceResponse2.class, null,
            new Response.Listener<ServiceResponse2>() {
                @Override
                public void onResponse(ServiceResponse2 marker) {
                    onSuccessLoadResponse(StringDecoder.decryptSafe("139358"), marker);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The raw VolleyError is logged before it is reduced to a message string for
                    // the error path.
                    AnalyticsTracker.logException(error);
                    onErrorLoadResponse(StringDecoder.decryptSafe("139356"), VolleyUtils.getErrorMessage(error));
                }
            }));

    }

    public final void successGetRouted(String success, ServiceResponse2 response2) {
        BalanceResponse serviceResponse = response2.responseVO;
        // Unlike the payment request, the whole ServiceResponse2 goes to the callback, not a
        // single field. Status 0 is the only success, and a null responseVO yields a null message.
        if(serviceResponse != null && serviceResponse.status == 0){
            mSuccessRoutedCallback.successRouted(response2);
        }else{
            onErrorLoadResponse(success, serviceResponse != null ? serviceResponse.message : null);
        }
    }

    @Override
    public void onSuccessLoadResponse(String success, Marker2 marker) {
        super.onSuccessLoadResponse(success, marker);
        DialogUtils.hideProgress();
        if (success.equals(StringDecoder.decryptSafe("139371"))) {
            successGetRouted(success, (ServiceResponse2) marker);
        }
    }

    @Override
    public void onErrorLoadResponse(String error, String errorMsg) {
        super.onErrorLoadResponse(error, errorMsg);
        // The dialog is closed here as well, so a network failure also leaves no progress dialog
        // showing.
        DialogUtils.hideProgress();
        // The callback carries no message; errorMsg is seen only by super.
        if (error.equals(StringDecoder.decryptSafe("139370"))) {
            mSuccessRoutedCallback.errorRouted();
        }

    }
}
