/*
 * Asks the service to send mail tied to a transaction. sendMail shows a loading dialog and puts
 * the transaction id, the address and either the session token or the cookie into a query. It then
 * queues a Gson request against SERVICE_URL. The success override acts only on its own key, while
 * the error override notifies the caller for every tag. Status 0 triggers onSuccessSendMail;
 * anything else ends in onErrorSendMail.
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

public class SendMailRequest extends BaseCardPresenter {

    /**
     * Receives the outcome; it is called without a null check, so a non-null callback is required.
     */
    public SendMailCallback mSuccessSendMailCallback;

    public interface SendMailCallback {
        void onSuccessSendMail();
        void onErrorSendMail();
    }

    public SendMailRequest(AppCompatActivity context, SendMailCallback sendMailCallback) {
        super(context);
        this.mSuccessSendMailCallback = sendMailCallback;
    }

    public void sendMail(String idTransaction, String email){

        DialogUtils.progress(mContext, R.string.dialog_loading_service);

        StringBuilder url = new StringBuilder();
        url.append(StringDecoder.decryptSafe("139534"));
        url.append(StringDecoder.decryptSafe("139535"));
        // The transaction id and email are appended as given, without passing through
        // AppUtils.encrypt.
        url.append(idTransaction);
        url.append(StringDecoder.decryptSafe("139536"));
        url.append(email);
        // A routed session sends the SessionManager token and any other session sends the
        // CookieStore cookie; exactly one is appended.
        if(SessionManager.getInstance().isRouted()){
            url.append(StringDecoder.decryptSafe("139537"));
            url.append(SessionManager.getInstance().getToken());
        }else{
            url.append(StringDecoder.decryptSafe("139538"));
            url.append(CookieStore.getCurrentGalleta());
        }

        addRequest(new GsonRequest<>(BaseServiceRequest.SERVICE_URL, url.toString(), ServiceResponse2.class, null,
                new Response.Listener<ServiceResponse2>() {
                    @Override
                    public void onResponse(ServiceResponse2 marker) {
                        onSuccessLoadResponse(StringDecoder.decryptSafe("139511"), marker);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures carry Volley's message to the error override, which ignores it
                // when notifying the caller.
                onErrorLoadResponse(StringDecoder.decryptSafe("139525"), VolleyUtils.getErrorMessage(error));
            }
        }));


    }

    public final void successSendMail(String success, ServiceResponse2 response2) {
        BalanceResponse serviceResponse = response2.responseVO;
        if (serviceResponse != null && serviceResponse.status == 0) {
            mSuccessSendMailCallback.onSuccessSendMail();
        } else {
            // When responseVO is null, a fixed decoded message is passed, so errorMsg is never
            // null on this path. For example, status 2 with a server message sends that message
            // instead.
            onErrorLoadResponse(success, serviceResponse != null ? serviceResponse.message : StringDecoder.decryptSafe("139539"));
        }
    }

    @Override
    public void onErrorLoadResponse(String error, String errorMsg) {
        super.onErrorLoadResponse(error, errorMsg);
        // There is no tag check, so every error reaches onErrorSendMail, whether it comes from the
        // network or from a non-zero status. The message itself is not passed on.
        mSuccessSendMailCallback.onErrorSendMail();
    }

    @Override
    public void onSuccessLoadResponse(String success, Marker2 marker) {
        super.onSuccessLoadResponse(success, marker);
        DialogUtils.hideProgress();
        // Only this key triggers the status check; the marker is cast to the ServiceResponse2 that
        // the listener delivers.
        if (success.equals(StringDecoder.decryptSafe("139533"))) {
            successSendMail(success, (ServiceResponse2) marker);
        }
    }
}
