/*
 * Loads and submits registration data for a screen. Each public getter returns a LiveData. When
 * that LiveData is empty, or for some getters holds a failed result, the getter posts a loading
 * placeholder and queues an encrypted Volley request. The request's listeners later post the
 * loaded or failed object. Every result carries mLoadingStatus: 0 while waiting, 1 on success and
 * 2 on failure, and the client record also uses 3 when it has no account number. Client creation
 * serializes whatever Cuenta is held at call time, so client data should be loaded or edited
 * first.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.strings.StringVault;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.Map;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.talrolor.onboarding.RetryPolicies;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.melberio.activation.TokenCallback;
import mx.com.lanlevo.core41.cash.model.CatalogServiceResponse;
import mx.com.lanlevo.core41.cash.model.CreateAccountServiceResponse;
import mx.com.lanlevo.core41.cash.model.CreateClientRequest;
import mx.com.lanlevo.core41.cash.model.CreateClientServiceResponse;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.Domicilio;
import mx.com.lanlevo.core41.cash.model.Resultado;
import mx.com.lanlevo.core41.cash.model.SalesForceServiceResponse;
import mx.com.lanlevo.core41.cash.volley.CipherBaz;
import mx.com.lanlevo.core41.cash.volley.EncGsonRequest;

/**
 * Every network call goes through mRequestQueue, and its results come back only through the
 * LiveData fields below. Callers observe those fields rather than receiving return values.
 */
public class RegistroViewModel extends AndroidViewModel {
    public final MutableLiveData<Resultado> mAddressLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resultado> mJoibLiveData = new MutableLiveData<>();
    /**
     * Holds the client record. Its status 2 (failed) makes getCuenta fetch again, and the value
     * here becomes the body that createClient sends.
     */
    public MutableLiveData<Cuenta> mCuentaLiveData = new MutableLiveData<>();
    public MutableLiveData<CreateClientServiceResponse> mCreateClientServiceResponseLiveData = new MutableLiveData<>();
    public MutableLiveData<CreateAccountServiceResponse> mCreateAccountServiceResponseLiveData = new MutableLiveData<>();
    /**
     * Created once per ViewModel from the application, so queued requests do not hold an Activity.
     */
    public RequestQueue mRequestQueue;
    /**
     * Last postal code requested. It is volatile because Volley callbacks compare against it to
     * drop responses for codes the user has already moved past.
     */
    private volatile String mCodigoPostalActual;

    public RegistroViewModel(@NonNull Application application) {
        super(application);
        mRequestQueue = VolleyUtils.newRequestQueue(application);
    }

    /**
     * A new request starts only when nothing is held or the held result is for a different postal
     * code. Asking again for the same code returns the existing LiveData, whatever its status,
     * without a network call.
     */
    public LiveData<Resultado> getAddress(String codigoPostal) {
        if (mAddressLiveData.getValue() == null || !TextUtils.equals(mAddressLiveData.getValue().codigoPostal, codigoPostal)) {
            Resultado resultado = new Resultado();
            resultado.codigoPostal = codigoPostal;
            resultado.mLoadingStatus = 0;
            // postValue delivers the placeholder later on the main thread, so a getValue right
            // after this line can still return the previous result.
            mAddressLiveData.postValue(resultado);
            updatePostalCodeDetail(codigoPostal);
        }
        return mAddressLiveData;
    }

    /**
     * Jobs load only once: after the first call the LiveData is never null again. A failed result
     * (status 2) therefore stays until something else resets it.
     */
    public LiveData<Resultado> getJobs() {
        if (mJoibLiveData.getValue() == null) {
            Resultado resultado = new Resultado();
            resultado.mLoadingStatus = 0;
            mJoibLiveData.postValue(resultado);
            getJobsInfo();
        }
        return mJoibLiveData;
    }

    /**
     * Edits the held Cuenta in place and re-posts it so observers see the new address. If no
     * client has been loaded yet, the address is dropped.
     */
    public void updateAddress(Domicilio domicilio) {
        final Cuenta cuenta = mCuentaLiveData.getValue();
        if (null != cuenta) {
            cuenta.domicilio = domicilio;
            updateCuenta(cuenta);
        }
    }

    /**
     * Refetches when nothing is held or the last attempt failed. The placeholder is posted first
     * so observers show loading while getClientInfo runs.
     */
    public LiveData<Cuenta> getCuenta() {
        if (mCuentaLiveData.getValue() == null || mCuentaLiveData.getValue().mLoadingStatus == 2) {
            final Cuenta cuenta = new Cuenta();
            cuenta.mLoadingStatus = 0;
            updateCuenta(cuenta);
            getClientInfo();
        }
        return mCuentaLiveData;
    }

    /**
     * Uses setValue, so this must run on the main thread and takes effect immediately, unlike
     * updateCuenta's postValue.
     */
    public void clearCuenta() {
        mCuentaLiveData.setValue(null);
    }

    /**
     * postValue lets the Volley callbacks, and any other thread, publish a Cuenta safely.
     */
    public void updateCuenta(Cuenta cuenta) {
        mCuentaLiveData.postValue(cuenta);
    }

    /**
     * The URL wraps the selected profile's account between two fixed parts. On success the status
     * depends on whether an account number came back. On failure, 404 turns to the fallback
     * lookup, 401 refreshes the token and repeats this method through getInfoCallback, and
     * anything else publishes status 2.
     */
    public final void getClientInfo() {
        StringBuilder url = new StringBuilder();
        url.append(StringVault.decryptSafe("101297")).append(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount()).append(StringVault.decryptSafe("101298"));

        final EncGsonRequest<Cuenta> getUserInfoRequest = new EncGsonRequest<Cuenta>(Request.Method.GET, url.toString(), null, Cuenta.class, SessionManager.getInstance().getFinTechHeaders(),
                new Response.Listener<Cuenta>() {
                    @Override
                    public void onResponse(Cuenta response) {
                        // An empty or missing numeroCuenta marks the client with status 3 rather
                        // than 1, the same status the fallback lookup uses.
                        if (null != response.numeroCuenta && !TextUtils.isEmpty(response.numeroCuenta)) {
                            response.mLoadingStatus = 1;
                        } else {
                            response.mLoadingStatus = 3;
                        }
                        updateCuenta(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError mVolleyError) {
                // With no networkResponse, as with a timeout or no connection, the code becomes 0
                // and lands in the generic failure branch.
                final int statusCode = mVolleyError.networkResponse != null ? mVolleyError.networkResponse.statusCode : 0;
                if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    // No account yet: fall back to the SalesForce data
                    getSalesForceInfo();
                } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Request a new token, then retry
                    SessionManager.getInstance().getFinTechToken(ProfilePrefs.getPerfilSeleccionado().getProfileVO().account, CookieStore.getCurrentGalleta(), getInfoCallback);
                } else {
                    final Cuenta cuenta = new Cuenta();
                    cuenta.mLoadingStatus = 2;
                    cuenta.mVolleyError = mVolleyError;
                    updateCuenta(cuenta);
                    mVolleyError.printStackTrace();
                    if (mVolleyError.networkResponse != null) {
                        // The error body arrives encrypted, so it is decrypted before logging.
                        // Only responses with a body get here.
                        String errorBody = new String(mVolleyError.networkResponse.data);
                        String decryptedBody = new String(CipherBaz.decryptNew(errorBody));
                        AppLogger.i(StringVault.decryptSafe("101275"), decryptedBody);
                    }
                }
            }
        });
        getUserInfoRequest.setTag(StringVault.decryptSafe("101299"));
        getUserInfoRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(getUserInfoRequest);
    }

    /**
     * Reruns getClientInfo once a new token arrives. A second 401 would ask for another token and
     * retry again.
     */
    public final TokenCallback getInfoCallback = new TokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            getClientInfo();
        }
    };

    /**
     * Same token-retry hook for createClient. The request body is rebuilt from the Cuenta held at
     * retry time.
     */
    public TokenCallback createClientCallback = new TokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            createClient();
        }
    };

    /**
     * Used only after a 404 on the client lookup. It reshapes the returned client so the screen
     * can prefill it: the address comes from direccion, nombre is copied from nombres, and status
     * 3 marks that there is still no account.
     */
    public final void getSalesForceInfo() {
        StringBuilder url = new StringBuilder();
        url.append(StringVault.decryptSafe("101302")).append(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount());
        final EncGsonRequest<SalesForceServiceResponse> getSalesForceRequest = new EncGsonRequest<SalesForceServiceResponse>(Request.Method.GET, url.toString(), null, SalesForceServiceResponse.class, SessionManager.getInstance().getFinTechHeaders(),
                new Response.Listener<SalesForceServiceResponse>() {
                    @Override
                    public void onResponse(SalesForceServiceResponse response) {
                        // The response's cliente object itself is published, so it must be present
                        // in every successful response.
                        final Cuenta cuenta = response.cliente;
                        cuenta.mLoadingStatus = 3;
                        cuenta.domicilio = response.direccion;
                        cuenta.nombre = cuenta.nombres;
                        updateCuenta(cuenta);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError mVolleyError) {
                final Cuenta cuenta = new Cuenta();
                cuenta.mLoadingStatus = 2;
                cuenta.mVolleyError = mVolleyError;
                updateCuenta(cuenta);
                mVolleyError.printStackTrace();
            }
        });
        getSalesForceRequest.setTag(StringVault.decryptSafe("101303"));
        getSalesForceRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(getSalesForceRequest);
    }

    public void updatePostalCodeDetail(final String codigoPostal) {
        // Recorded before queuing so both listeners can tell whether they are still the latest
        // request. For example, requesting 01000 then 02000 makes a late 01000 reply return
        // without posting.
        mCodigoPostalActual = codigoPostal;
        String url = StringVault.decryptSafe("101304") + codigoPostal;
        final EncGsonRequest<CatalogServiceResponse> getAdressRequest = new EncGsonRequest<CatalogServiceResponse>(Request.Method.GET, url, null, CatalogServiceResponse.class, SessionManager.getInstance().getFinTechHeaders(),
                response -> {
                    if (!TextUtils.equals(codigoPostal, mCodigoPostalActual)) {
                        return;
                    }
                    final Resultado resultado = response.resultado;
                    resultado.mLoadingStatus = 1;
                    // The service's Resultado is tagged with the code it answers, which is what
                    // getAddress compares on the next call.
                    resultado.codigoPostal = codigoPostal;
                    mAddressLiveData.postValue(resultado);
                }, mVolleyError -> {
            if (!TextUtils.equals(codigoPostal, mCodigoPostalActual)) {
                return;
            }
            final Resultado resultado = new Resultado();
            resultado.codigoPostal = codigoPostal;
            resultado.mLoadingStatus = 2;
            resultado.mVolleyError = mVolleyError;
            mAddressLiveData.postValue(resultado);
            mVolleyError.printStackTrace();
        });
        getAdressRequest.setTag(StringVault.decryptSafe("101305"));
        getAdressRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(getAdressRequest);
    }

    public void getJobsInfo() {
        // Headers are read once, at request creation, not at send time.
        final Map<String, String> headers = SessionManager.getInstance().getFinTechHeaders();
        String url = StringVault.decryptSafe("101300");
        final EncGsonRequest<CatalogServiceResponse> getJobsRequest = new EncGsonRequest<CatalogServiceResponse>(Request.Method.GET, url, null, CatalogServiceResponse.class, headers,
                response -> {
                    final Resultado resultado = response.resultado;
                    resultado.mLoadingStatus = 1;
                    mJoibLiveData.postValue(resultado);
                }, mVolleyError -> {
            final Resultado resultado = new Resultado();
            resultado.mLoadingStatus = 2;
            resultado.mVolleyError = mVolleyError;
            mJoibLiveData.postValue(resultado);
            mVolleyError.printStackTrace();
        });
        getJobsRequest.setTag(StringVault.decryptSafe("101301"));
        getJobsRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(getJobsRequest);
    }

    /**
     * Starts client creation when nothing is held or the last attempt failed. A held result with
     * status 0 or 1 is returned without sending again.
     */
    public LiveData<CreateClientServiceResponse> getCreateClientServiceResponse() {
        if (mCreateClientServiceResponseLiveData.getValue() == null || mCreateClientServiceResponseLiveData.getValue().mLoadingStatus == 2 && mCreateClientServiceResponseLiveData.getValue().mLoadingStatus != 0) {
            CreateClientServiceResponse createClientServiceResponse = new CreateClientServiceResponse();
            createClientServiceResponse.mLoadingStatus = 0;
            mCreateClientServiceResponseLiveData.postValue(createClientServiceResponse);
            createClient();
        }
        return mCreateClientServiceResponseLiveData;
    }

    public final void createClient() {
        StringBuilder url = new StringBuilder();
        url.append(StringVault.decryptSafe("101294")).append(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount()).append(StringVault.decryptSafe("101295"));

        // Snapshot of the current client. Edits made after this point are not sent unless a 401
        // retry rebuilds the request.
        CreateClientRequest createClientRequest = new CreateClientRequest(mCuentaLiveData.getValue());
        final Gson gson = new Gson();
        final String requestJSON = gson.toJson(createClientRequest);

        final EncGsonRequest<CreateClientServiceResponse> createCliente = new EncGsonRequest<CreateClientServiceResponse>(Request.Method.POST, url.toString(), requestJSON, CreateClientServiceResponse.class, SessionManager.getInstance().getFinTechHeaders(),
                createClientServiceResponse -> {
                    createClientServiceResponse.mLoadingStatus = 1;
                    mCreateClientServiceResponseLiveData.postValue(createClientServiceResponse);
                }, mVolleyError -> {
            // Only 401 triggers a retry. The loading placeholder stays posted while the token is
            // fetched, and createClient runs again from createClientCallback.
            if (mVolleyError.networkResponse != null && mVolleyError.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Request a new token, then retry
                SessionManager.getInstance().getFinTechToken(ProfilePrefs.getPerfilSeleccionado().getProfileVO().account, CookieStore.getCurrentGalleta(), createClientCallback);
            } else {
                final CreateClientServiceResponse createClientServiceResponse = new CreateClientServiceResponse();
                createClientServiceResponse.mLoadingStatus = 2;
                createClientServiceResponse.mVolleyError = mVolleyError;
                mCreateClientServiceResponseLiveData.postValue(createClientServiceResponse);
                if (mVolleyError.networkResponse != null) {
                    String errorBody = new String(mVolleyError.networkResponse.data);
                    String decryptedBody = new String(CipherBaz.decryptNew(errorBody));
                    AppLogger.i(StringVault.decryptSafe("101289"), decryptedBody);
                }
            }
        }) {
            // Overrides Volley's default content type so the body is declared in the format the
            // service expects.
            @Override
            public String getBodyContentType() {
                return StringVault.decryptSafe("101280");
            }
        };
        // The tag names the request inside the queue, so it can be matched, for example by
        // RequestQueue.cancelAll.
        createCliente.setTag(StringVault.decryptSafe("101296"));
        createCliente.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(createCliente);
    }

    /**
     * Same rule as the client getter: re-send only when nothing is held or the previous result is
     * status 2.
     */
    public LiveData<CreateAccountServiceResponse> getCreateAccountServiceResponse() {
        if (mCreateAccountServiceResponseLiveData.getValue() == null || mCreateAccountServiceResponseLiveData.getValue().mLoadingStatus == 2) {
            CreateAccountServiceResponse createClientServiceResponse = new CreateAccountServiceResponse();
            createClientServiceResponse.mLoadingStatus = 0;
            mCreateAccountServiceResponseLiveData.postValue(createClientServiceResponse);
            createAccount();
        }
        return mCreateAccountServiceResponseLiveData;
    }

    /**
     * Posts a fixed body to an account-specific URL. Unlike the client calls, a 401 here is not
     * retried and is published as status 2 like any other failure.
     */
    public final void createAccount() {
        String url = StringVault.decryptSafe("101290") + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount() + StringVault.decryptSafe("101291");
        final Map<String, String> headers = SessionManager.getInstance().getFinTechHeaders();
        String json = StringVault.decryptSafe("101292");
        final EncGsonRequest<CreateAccountServiceResponse> addAccountRequest = new EncGsonRequest<CreateAccountServiceResponse>(Request.Method.POST, url, json, CreateAccountServiceResponse.class, headers,
                createAccountServiceResponse -> {
                    createAccountServiceResponse.mLoadingStatus = 1;
                    mCreateAccountServiceResponseLiveData.postValue(createAccountServiceResponse);
                }, mVolleyError -> {
            final CreateAccountServiceResponse createAccountServiceResponse = new CreateAccountServiceResponse();
            createAccountServiceResponse.mLoadingStatus = 2;
            createAccountServiceResponse.mVolleyError = mVolleyError;
            mCreateAccountServiceResponseLiveData.postValue(createAccountServiceResponse);
            mVolleyError.printStackTrace();
        });
        addAccountRequest.setTag(StringVault.decryptSafe("101293"));
        addAccountRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(addAccountRequest);
    }

}
