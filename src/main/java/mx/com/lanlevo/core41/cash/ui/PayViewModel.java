/*
 * Holds the state of a QR payment flow as LiveData: the scanned QR code, the merchant looked up
 * for it, the chosen tip and the payment result. Setting a QR code starts the merchant query at
 * once, and makePayment posts the code and tip. Both go through one Volley queue as EncGsonRequest
 * calls with SessionManager headers. On a 401 each one asks SessionManager for a new token, and
 * its TokenCallback field reruns the whole request, while other errors publish a response object
 * with loading status 2.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.strings.StringDecoder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.melberio.activation.TokenCallback;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.core41.cash.model.CommerceRespuesta;
import mx.com.lanlevo.core41.cash.model.CommerceServiceResponse;
import mx.com.lanlevo.core41.cash.model.PayRequest;
import mx.com.lanlevo.core41.cash.model.PayServiceResponse;
import mx.com.lanlevo.core41.cash.model.PaymentQRCode;
import mx.com.lanlevo.core41.cash.volley.EncGsonRequest;

public class PayViewModel extends AndroidViewModel {

    public final MutableLiveData<PaymentQRCode> mQRCodeLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommerceRespuesta> mCommerceLiveData = new
            MutableLiveData<>();

    public final MutableLiveData<PayServiceResponse> mPayLiveData = new
            MutableLiveData<>();

    public final MutableLiveData<Float> mTipLiveData = new MutableLiveData<>();

    public final RequestQueue mRequestQueue;

    /**
     * The flag is set on the first 401 of a payment so that a 401 right after the token refresh is
     * reported as an error instead of refreshing again. It is cleared on every final outcome.
     */
    private boolean payTokenRefreshed;

    public PayViewModel(@NonNull Application application) {
        super(application);
        // A single queue serves both requests, and their tags let setQRCode cancel a pending
        // merchant query.
        mRequestQueue = VolleyUtils.newRequestQueue(application);
    }

    public LiveData<PaymentQRCode> getQRCode() {
        return mQRCodeLiveData;
    }

    public void setQRCode(PaymentQRCode mQRCode) {
        // setValue updates synchronously, so queryCommerce below already reads this code when it
        // builds its URL. It must be called on the main thread.
        mQRCodeLiveData.setValue(mQRCode);
        // Any merchant query still pending for a previous code is dropped, so a late response
        // cannot overwrite the loading state for this one.
        mRequestQueue.cancelAll(StringDecoder.decryptSafe("101081"));
        CommerceRespuesta mCommerce = new CommerceRespuesta();
        mCommerce.mLoadingStatus = 0;
        mCommerceLiveData.setValue(mCommerce);
        queryCommerce();
    }

    public void setTip(float amount) {
        mTipLiveData.setValue(amount);
    }

    // loading status: 0 = loading, 1 = loaded, 2 = error
    public LiveData<CommerceRespuesta> getCommerce() {
        // A new query starts only when nothing is stored yet or the last attempt ended with status
        // 2. A loading or loaded value is returned as it is. The QR code must already be set,
        // because the query URL appends its mIdAgente.
        if (mCommerceLiveData.getValue() == null
                || mCommerceLiveData.getValue().mLoadingStatus == 2
                && mCommerceLiveData.getValue().mLoadingStatus != 0) {
            CommerceRespuesta mCommerce = new CommerceRespuesta();
            mCommerce.mLoadingStatus = 0;
            setCommerce(mCommerce);
            queryCommerce();
        }
        return mCommerceLiveData;
    }

    public LiveData<PayServiceResponse> getPaymentResponse() {
        return mPayLiveData;
    }

    public final void queryCommerce() {
        PaymentQRCode mQRCode = mQRCodeLiveData.getValue();

        Request request = new EncGsonRequest<>(
                Request.Method.GET,
                StringDecoder.decryptSafe("101080") + mQRCode.mIdAgente,
                null,
                CommerceServiceResponse.class,
                SessionManager.getInstance().getFinTechHeaders(),
                response -> {
                    CommerceRespuesta mCommerce = response.respuesta;
                    mCommerce.mLoadingStatus = 1;
                    setCommerce(mCommerce);
                },
                error -> {
                    error.printStackTrace();
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        // Each 401 fetches a new token using the selected profile's account and
                        // the current cookie, and commerceCallback then issues the query again.
                        SessionManager.getInstance().getFinTechToken(
                                ProfilePrefs.getPerfilSeleccionado().getProfileVO().account,
                                CookieStore.getCurrentGalleta(),
                                commerceCallback
                        );
                    } else {
                        CommerceRespuesta mCommerce = new CommerceRespuesta();
                        mCommerce.mLoadingStatus = 2;
                        mCommerce.mVolleyError = error;
                        setCommerce(mCommerce);
                    }
                });
        request.setTag(StringDecoder.decryptSafe("101081"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

        mRequestQueue.add(request);
    }

    public final void setCommerce(CommerceRespuesta mCommerce) {
        // postValue lets this be called from any thread. If several values are posted before the
        // main thread handles them, observers see only the last one.
        mCommerceLiveData.postValue(mCommerce);
    }

    /*Pago*/

    public void makePayment() {
        // An empty response is posted before the request so observers see that a new attempt has
        // begun. This runs again on a token retry.
        mPayLiveData.postValue(new PayServiceResponse());
        PaymentQRCode mQRCode = getQRCode().getValue();
        PayRequest payRequest = new PayRequest();
        payRequest.qr = mQRCode.toString();
        // String.valueOf formats the Float, so a tip of 30 is sent as "30.0".
        payRequest.propina = String.valueOf(mTipLiveData.getValue());

        Request request = new EncGsonRequest<>(
                Request.Method.POST,
                StringDecoder.decryptSafe("101077") + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount() + StringDecoder.decryptSafe("101078"),
                new Gson().toJson(payRequest),
                PayServiceResponse.class,
                SessionManager.getInstance().getFinTechHeaders(),
                response -> {
                    payTokenRefreshed = false;
                    response.mLoadingStatus = 1;
                    mPayLiveData.postValue(response);
                },
                error -> {
                    error.printStackTrace();
                    // On the first 401 in a row a new token is requested and payCallback rebuilds
                    // and resends the whole payment.
                    if (!payTokenRefreshed && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        payTokenRefreshed = true;
                        SessionManager.getInstance().getFinTechToken(
                                ProfilePrefs.getPerfilSeleccionado().getProfileVO().account,
                                CookieStore.getCurrentGalleta(),
                                payCallback
                        );
                    } else {
                        payTokenRefreshed = false;
                        PayServiceResponse response = new PayServiceResponse();
                        response.mLoadingStatus = 2;
                        mPayLiveData.postValue(response);
                    }
                });
        request.setTag(StringDecoder.decryptSafe("101079"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

        mRequestQueue.add(request);
    }

    /**
     * The token argument is not read, because queryCommerce fetches fresh headers from
     * SessionManager when it rebuilds the request.
     */
    public TokenCallback commerceCallback = new TokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            queryCommerce();
        }
    };

    /**
     * makePayment reruns from the start, reposting the empty response and reading the current QR
     * code and tip again.
     */
    public TokenCallback payCallback = new TokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            makePayment();
        }
    };
}
