/*
 * Pays with a card the user has already registered. paymentRegisteredCard shows a progress dialog,
 * builds an encrypted query and queues a Gson request against SERVICE_URL. Volley's listeners feed
 * onSuccessLoadResponse or onErrorLoadResponse with a tag string, and each override acts only when
 * that tag matches its own key. A parsed response with status 0 reaches the caller as a
 * transaction number through PaymentRegisteredCardCallback; any other outcome reaches it as an
 * error message.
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
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class PaymentRegisteredCardRequest extends BaseCardPresenter {

    /**
     * Receives the outcome; it is called without a null check, so the constructor must be given a
     * non-null callback.
     */
    public PaymentRegisteredCardCallback paymentRegisteredCardCallback;

    public PaymentRegisteredCardRequest(AppCompatActivity context, PaymentRegisteredCardCallback paymentRegisteredCardCallback) {
        super(context);
        this.paymentRegisteredCardCallback = paymentRegisteredCardCallback;
    }

    public interface PaymentRegisteredCardCallback {
        void successPaymentRegisterCard(String response);
        void errorPaymentRegisterCard(String error);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initWSManager runs only when the host forwards its onCreate; constructing the object
        // alone does not call it.
        initWSManager();
    }

    public void paymentRegisteredCard(String idCard, String security, String amount){
        DialogUtils.progress(mContext, R.string.dialog_edit_car_update_info);

        StringBuilder url = new StringBuilder();
        url.append(StringDecoder.decryptSafe("139505"));
        url.append(StringDecoder.decryptSafe("139506"));
        // The card id, security code and amount each pass through AppUtils.encrypt before going
        // into the query, with decoded fixed fragments between them.
        url.append(AppUtils.encrypt(idCard));
        url.append(StringDecoder.decryptSafe("139507"));
        url.append(AppUtils.encrypt(security));
        url.append(StringDecoder.decryptSafe("139508"));
        url.append(AppUtils.encrypt(amount));
        // A routed session authenticates with the SessionManager token, and any other session
        // sends the current CookieStore cookie instead; exactly one of the two is appended.
        if(SessionManager.getInstance().isRouted()){
            url.append(StringDecoder.decryptSafe("139509"));
            url.append(SessionManager.getInstance().getToken());
        }else{
            url.append(StringDecoder.decryptSafe("139510"));
            url.append(CookieStore.getCurrentGalleta());
        }

        addRequest(new GsonRequest<>(BaseServiceRequest.SERVICE_URL, url.toString(), ServiceResponse2.class, null,
                new Response.Listener<ServiceResponse2>() {
                    @Override
                    public void onResponse(ServiceResponse2 marker) {
                        // The tag passed here decides which branch of the override runs; if it
                        // does not equal the key checked there, the dialog closes and nothing else
                        // happens.
                        onSuccessLoadResponse(StringDecoder.decryptSafe("139501"), marker);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onErrorLoadResponse(StringDecoder.decryptSafe("139502"), VolleyUtils.getErrorMessage(error));
            }
        }));
    }

    public final void successPayRegisteredCard(String success, ServiceResponse2 response2) {
        BalanceResponse serviceResponse = response2.responseVO;
        // Status 0 is the only success. For example, status 0 with transactionNum set passes that
        // number on, while status 3 with a message, or a missing responseVO (message null), goes
        // to the error path.
        if (serviceResponse != null && serviceResponse.status == 0) {
            paymentRegisteredCardCallback.successPaymentRegisterCard(serviceResponse.transactionNum);
        }
        else {
            // The success tag is reused as the error tag, so the callback fires only if that tag
            // also equals the key that onErrorLoadResponse checks.
            onErrorLoadResponse(success, serviceResponse != null ? serviceResponse.message : null);
        }
    }

    @Override
    public void onSuccessLoadResponse(String success, Marker2 marker) {
        super.onSuccessLoadResponse(success, marker);
        // The dialog opened in paymentRegisteredCard closes for every success tag, before the key
        // check.
        DialogUtils.hideProgress();
        if (success.equals(StringDecoder.decryptSafe("139504"))) {
            // The cast assumes that a marker arriving with this key is the ServiceResponse2
            // delivered by the listener above.
            successPayRegisteredCard(success, (ServiceResponse2) marker);
        }
    }

    @Override
    public void onErrorLoadResponse(String error, String errorMsg) {
        super.onErrorLoadResponse(error, errorMsg);
        // Errors with any other tag reach only super; the callback is not told.
        if (error.equals(StringDecoder.decryptSafe("139503"))) {
            paymentRegisteredCardCallback.errorPaymentRegisterCard(errorMsg);
        }
    }
}
