/*
 * Holds the state of a QR payment as LiveData: the scanned code, its merchant, the tip and the
 * payment result. setQrCode stores the code and, through loadCommerce, posts a loading placeholder
 * and fetches the merchant by agent id. sendPayment posts the QR text and tip to the account's
 * payments endpoint. Both calls refresh the token through AuthManager on a 401 and are repeated
 * from the token callbacks. Each request shares the "ViewModel" tag, so onCleared can cancel them.
 */
package app.cash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.FinTechTokenCallback;
import mx.com.lanlevo.core41.cash.model.CommerceRespuesta;
import mx.com.lanlevo.core41.cash.model.CommerceServiceResponse;
import mx.com.lanlevo.core41.cash.model.PayRequest;
import mx.com.lanlevo.core41.cash.model.PayServiceResponse;
import mx.com.lanlevo.core41.cash.model.PaymentQRCode;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import app.config.RetryPolicies;
import mx.com.lanlevo.core41.cash.volley.EncGsonRequest;
import app.session.CookieStore;

public class PaymentViewModel extends AndroidViewModel {

    public final MutableLiveData<PaymentQRCode> qrCodeData;
    public final MutableLiveData<CommerceRespuesta> commerceData;
    public final MutableLiveData<PayServiceResponse> paymentData;
    public final MutableLiveData<Float> tipData;
    public final RequestQueue requestQueue;
    /**
     * A 401 triggers a token request (for a payment, only the first in a row), and these callbacks
     * repeat the failed call once a token arrives.
     */
    public FinTechTokenCallback commerceTokenCallback = new FinTechTokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            retryFetchCommerce(PaymentViewModel.this);
        }
    };
    /**
     * True from the first 401 until the resent payment succeeds or fails, which limits a payment
     * to one refresh and resend.
     */
    private boolean paymentTokenRefreshed = false;
    public FinTechTokenCallback paymentTokenCallback = new FinTechTokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            sendPayment();
        }
    };


    public PaymentViewModel(@NonNull Application application) {
        super(application);
        qrCodeData = new MutableLiveData<>();
        commerceData = new MutableLiveData<>();
        paymentData = new MutableLiveData<>();
        tipData = new MutableLiveData<>();
        requestQueue = VolleyUtils.createRequestQueue(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        requestQueue.cancelAll("ViewModel");
        requestQueue.stop();
    }

    /**
     * Clearing the flag lets a later payment have its own refresh.
     */
    private void onPaymentSuccess(PayServiceResponse response) {
        paymentTokenRefreshed = false;
        response.mLoadingStatus = 1;
        paymentData.postValue(response);
    }

    private void onPaymentError(VolleyError volleyError) {
        volleyError.printStackTrace();
        // On the first 401 the payment is resent through sendPayment after the token refresh. Any
        // other failure posts a status 2 result.
        if (!paymentTokenRefreshed && volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            paymentTokenRefreshed = true;
            //refresh token
            AuthManager.getInstance().getFinTechToken(SessionManager.getInstance().getProfileVO().account, CookieStore.getSessionCookie(), paymentTokenCallback);
        } else {
            paymentTokenRefreshed = false;
            PayServiceResponse response = new PayServiceResponse();
            response.mLoadingStatus = 2;
            paymentData.postValue(response);
        }
    }

    /**
     * The respuesta object from the response is itself marked loaded and posted.
     */
    private void onCommerceSuccess(CommerceServiceResponse response) {
        CommerceRespuesta commerceRespuesta = response.respuesta;
        commerceRespuesta.mLoadingStatus = 1;

        postCommerce(commerceRespuesta);
    }

    private void onCommerceError(VolleyError volleyError) {
        volleyError.printStackTrace();
        // There is no flag here: each 401 requests a token and, once the token arrives, fetches
        // again.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            //refresh token
            AuthManager.getInstance().getFinTechToken(SessionManager.getInstance().getProfileVO().account, CookieStore.getSessionCookie(), commerceTokenCallback);
        } else {
            CommerceRespuesta commerceRespuesta = new CommerceRespuesta();
            commerceRespuesta.mLoadingStatus = 2;
            // The error travels with the result so observers can inspect it.
            commerceRespuesta.mVolleyError = volleyError;

            postCommerce(commerceRespuesta);
        }
    }

    /**
     * A fetch starts only when there is no value yet or the last value is an error; a loaded or
     * loading value is returned unchanged.
     */
    public LiveData<CommerceRespuesta> loadCommerce() {
        // Loading status: 0 loading, 1 loaded, 2 error
        if (commerceData.getValue() == null || ((commerceData.getValue().mLoadingStatus == 2) && commerceData.getValue().mLoadingStatus != 0)) {

            CommerceRespuesta commerceRespuesta = new CommerceRespuesta();
            commerceRespuesta.mLoadingStatus = 0;

            postCommerce(commerceRespuesta);

            fetchCommerce();
        }

        return this.commerceData;
    }

    /**
     * Posts an empty response first so observers drop the previous result, then builds the request
     * from the current QR code and tip, which must both be set. The tip is sent as text, for
     * example setTip(10f) gives "10.0". This method is also the resend path after a token refresh,
     * so a resend reads the current values again.
     */
    public void sendPayment() {
        paymentData.postValue(new PayServiceResponse());
        PaymentQRCode paymentQRCode = getQrCodeData().getValue();

        PayRequest payRequest = new PayRequest();
        payRequest.qr = paymentQRCode.toString();
        payRequest.propina = String.valueOf(this.tipData.getValue());

        EncGsonRequest<PayServiceResponse> request = new EncGsonRequest<>(
                Request.Method.POST,
                "https://api-dev.example/fintech/transacciones/v1/" + SessionManager.getInstance().getProfileVO().getAccount()
                        + "/pagos",
                new Gson().toJson(payRequest),
                PayServiceResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                response -> {
                    onPaymentSuccess(response);
                }, volleyError -> {
            onPaymentError(volleyError);
        });

        request.setTag("ViewModel");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        this.requestQueue.add(request);
    }

    public final void fetchCommerce() {
        // Reads qrCodeData directly, which works because setQrCode uses setValue before it calls
        // loadCommerce.
        PaymentQRCode paymentQRCode = qrCodeData.getValue();

        EncGsonRequest<CommerceServiceResponse> request = new EncGsonRequest<>(
                Request.Method.GET,
                "https://api-dev.example/fintech/comercios/v1/" + paymentQRCode.mIdAgente,
                null,
                CommerceServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(),
                response -> {
                    onCommerceSuccess(response);
                }, volleyError -> {
            onCommerceError(volleyError);
        });

        request.setTag("ViewModel");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        this.requestQueue.add(request);
    }

    public void setQrCode(PaymentQRCode paymentQRCode) {
        // setValue rather than postValue makes the value visible at once to fetchCommerce, so this
        // method must run on the main thread.
        qrCodeData.setValue(paymentQRCode);
        loadCommerce();
    }

    public static void retryFetchCommerce(PaymentViewModel viewModel) {
        viewModel.fetchCommerce();
    }

    public LiveData<PayServiceResponse> getPaymentData() {
        return paymentData;
    }

    public LiveData<PaymentQRCode> getQrCodeData() {
        return qrCodeData;
    }

    public final void postCommerce(CommerceRespuesta commerceRespuesta) {
        commerceData.postValue(commerceRespuesta);
    }

    /**
     * setValue requires the main thread; the next sendPayment reads the value.
     */
    public void setTip(float tip) {
        tipData.setValue(tip);
    }
}
