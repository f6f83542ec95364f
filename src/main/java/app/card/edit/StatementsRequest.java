/*
 * Fetches account statements. getStatements builds a query with the session token or the cookie
 * and queues a Gson request against SERVICE_URL, without showing a progress dialog. The overrides
 * skip super and act only on their own keys, so tags that do not match are dropped silently.
 * Status 0 hands the whole ServiceResponse2 to successGetStatements. A non-zero status, a null
 * responseVO or a network failure, which is also logged, ends in errorGetStatements.
 */
package app.card.edit;

import android.app.Activity;

import app.strings.StringDecoder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;
import app.billing.model2.BalanceResponse;
import app.billing.model2.ServiceResponse2;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

public class StatementsRequest extends BaseCardPresenter {

    /**
     * Holds the caller passed to the constructor; it is used without a null check.
     */
    public StatementsCallback mSuccessGetStatementsCallback;

    public StatementsRequest(Activity context, StatementsCallback statementsCallback) {
        super(context);
        this.mSuccessGetStatementsCallback = statementsCallback;
    }

    public interface StatementsCallback {
        void successGetStatements(ServiceResponse2 serviceResponse2);
        void errorGetStatements();
    }

    public void getStatements() {
        StringBuilder url = new StringBuilder();
        url.append(StringDecoder.decryptSafe("139616"));
        // Routed sessions send the SessionManager token and all others the CookieStore cookie; a
        // different decoded fragment precedes each.
        if( SessionManager.getInstance().isRouted() ){
            url.append(StringDecoder.decryptSafe("139617"));
            url.append(SessionManager.getInstance().getToken());
        }else{
            url.append(StringDecoder.decryptSafe("139618"));
            url.append(CookieStore.getCurrentGalleta());
        }

        addRequest(new GsonRequest<>(BaseServiceRequest.SERVICE_URL, url.toString(), ServiceResponse2.class, null,
                new Response.Listener<ServiceResponse2>() {
                    @Override
                    public void onResponse(ServiceResponse2 marker) {
                        onSuccessLoadResponse(StringDecoder.decryptSafe("139606"), marker);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The raw VolleyError is logged before it is reduced to a message for the error
                // override.
                AnalyticsTracker.logException(error);
                onErrorLoadResponse(StringDecoder.decryptSafe("139540"), VolleyUtils.getErrorMessage(error));
            }
        }));
    }

    /**
     * Status 0 is the only success. Otherwise the success tag is reused for the error override,
     * which fires the callback only if that tag equals its own key.
     */
    public final void successGetBalance(String success, ServiceResponse2 response2) {
        BalanceResponse serviceResponse = response2.responseVO;
        if(serviceResponse != null && serviceResponse.status == 0){
            mSuccessGetStatementsCallback.successGetStatements(response2);
        }else{
            onErrorLoadResponse(success, serviceResponse != null ? serviceResponse.message : null);
        }
    }

    @Override
    public void onSuccessLoadResponse(String success, Marker2 marker) {
        // super.onSuccessLoadResponse is not called here, unlike in the other request classes in
        // this package.
        if (success.equals(StringDecoder.decryptSafe("139620"))) {
            successGetBalance(success, (ServiceResponse2) marker);
        }
    }

    @Override
    public void onErrorLoadResponse(String error, String errorMsg) {
        // The message is discarded, so the callback receives no details about the failure.
        if (error.equals(StringDecoder.decryptSafe("139619"))) {
            mSuccessGetStatementsCallback.errorGetStatements();
        }
    }
}
