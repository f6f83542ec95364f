/*
 * Holds the cash onboarding state for an activity: the colonias catalog for a postal code, the
 * occupations catalog, the user's account, and the create-client and create-account calls. Each is
 * exposed as LiveData whose objects carry a loading status. A getter posts a status-0 placeholder
 * and starts its request only when its rule allows, and the Volley callbacks later post the
 * success or error object. All requests share one queue and one tag, so onCleared can cancel them
 * together. The account lookup branches on the error: 404 falls back to a client lookup by account
 * number, and 401 fetches a new token and retries.
 */
package app.cash;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.FinTechTokenCallback;
import mx.com.lanlevo.core41.cash.model.CatalogServiceResponse;
import mx.com.lanlevo.core41.cash.model.CreateAccountServiceResponse;
import mx.com.lanlevo.core41.cash.model.CreateClientRequest;
import mx.com.lanlevo.core41.cash.model.CreateClientServiceResponse;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.Domicilio;
import mx.com.lanlevo.core41.cash.model.Resultado;
import mx.com.lanlevo.core41.cash.model.SalesForceServiceResponse;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;
import app.session.CookieStore;
import app.util.AppLog;

import mx.com.lanlevo.core41.cash.volley.EncGsonRequest;
import mx.com.lanlevo.core41.cash.volley.CipherBaz;

import app.session.SessionManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class RegistroViewModel extends AndroidViewModel {
    private static final String API_URL = "https://fintech-dev.example";

    // Loading status values: 0 loading, 1 success, 2 error, 3 no account yet
    public final MutableLiveData<Resultado> colonias = new MutableLiveData<>();
    /**
     * Loaded only while empty; after an error the getter keeps the error value and does not fetch
     * again, so a retry has to call fetchOccupations.
     */
    public final MutableLiveData<Resultado> ocupaciones = new MutableLiveData<>();
    /**
     * One queue per view model; it is stopped in onCleared.
     */
    public RequestQueue requestQueue;
    /**
     * Status 3 is set both when the account has no number and when the account comes from the
     * client-lookup fallback.
     */
    public MutableLiveData<Cuenta> cuenta = new MutableLiveData<>();
    public MutableLiveData<CreateClientServiceResponse> createClient = new MutableLiveData<>();
    public MutableLiveData<CreateAccountServiceResponse> createAccount = new MutableLiveData<>();

    public RegistroViewModel(@NonNull Application application) {
        super(application);
        requestQueue = VolleyUtils.createRequestQueue(application);
    }

    @Override
    protected void onCleared() {
        // Cancels every request carrying the shared tag; Volley does not deliver responses for
        // cancelled requests.
        requestQueue.cancelAll("RegistroViewModel");
        requestQueue.stop();
        super.onCleared();
    }

    public LiveData<Resultado> getColonias(String codigoPostal) {
        // Fetches only when the requested postal code differs from the stored one
        // (TextUtils.equals treats two nulls as equal); asking for "01000" twice runs one request,
        // and a later "02000" posts a new placeholder and fetches again, while a stored error for
        // the same code is returned as is.
        if (colonias.getValue() == null || !TextUtils.equals(colonias.getValue().codigoPostal, codigoPostal)) {
            Resultado resultado = new Resultado();
            resultado.codigoPostal = codigoPostal;
            resultado.mLoadingStatus = 0;
            colonias.postValue(resultado);
            fetchColonias(codigoPostal);
        }
        return colonias;
    }

    public void fetchColonias(String codigoPostal) {
        String url = API_URL + "/fintech/catalogos/colonias/detalles?codigoPostal=" + codigoPostal;
        // Method 0 is Volley's GET; no body is sent.
        Request request = new EncGsonRequest<>(
                0,
                url,
                null,
                CatalogServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(),
                (response) -> onColoniasLoaded(codigoPostal, response),
                (error) -> onColoniasError(codigoPostal, error)
        );
        // The shared tag is what onCleared cancels.
        request.setTag("RegistroViewModel");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    private void onColoniasError(String codigoPostal, VolleyError error) {
        Resultado result = new Resultado();
        // The postal code is copied into the error so getColonias still treats it as the current
        // key.
        result.codigoPostal = codigoPostal;
        result.mLoadingStatus = 2;
        result.mVolleyError = error;

        colonias.postValue(result);
        error.printStackTrace();
    }

    private void onColoniasLoaded(String codigoPostal, CatalogServiceResponse catalog) {
        // The server's own result object is reused, stamped with status 1 and the postal code.
        Resultado resultado = catalog.resultado;
        resultado.mLoadingStatus = 1;
        resultado.codigoPostal = codigoPostal;
        colonias.postValue(resultado);
    }

    public LiveData<Resultado> getOccupations() {
        if (ocupaciones.getValue() == null) {
            Resultado resultado = new Resultado();
            resultado.mLoadingStatus = 0;

            ocupaciones.postValue(resultado);
            fetchOccupations();
        }

        return ocupaciones;
    }

    public void fetchOccupations() {
        String url = API_URL + "/fintech/catalogos/ocupacion";
        Request request = new EncGsonRequest<>(
                0,
                url,
                null,
                CatalogServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(),
                this::onOccupationsLoaded,
                this::onOccupationsError
        );
        request.setTag("RegistroViewModel");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    private void onOccupationsError(VolleyError error) {
        Resultado result = new Resultado();
        result.mLoadingStatus = 2;
        result.mVolleyError = error;

        ocupaciones.postValue(result);
        error.printStackTrace();
    }

    private void onOccupationsLoaded(CatalogServiceResponse catalog) {
        Resultado resultado = catalog.resultado;
        resultado.mLoadingStatus = 1;
        ocupaciones.postValue(resultado);
    }

    public LiveData<Cuenta> getAccount2() {
        // Unlike the catalogs, the account is fetched again after an error (status 2); held values
        // with status 1 or 3 are returned without a request.
        if (cuenta.getValue() == null || cuenta.getValue().mLoadingStatus == 2) {
            Cuenta resultado = new Cuenta();
            resultado.mLoadingStatus = 0;
            // The placeholder goes out before the request, so observers see status 0 first;
            // postValue delivers it later on the main thread.
            postAccount(resultado);
            fetchAccount();
        }
        return cuenta;
    }

    /**
     * Used by the 401 branch of fetchAccount: once a new token arrives the account is fetched
     * again.
     */
    public final FinTechTokenCallback accountTokenCallback = new FinTechTokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            fetchAccount();
        }
    };

    public final void fetchAccount() {
        // The account id is read from the session profile each time the request is built.
        String url = API_URL + "/fintech/clientes/v1/" + SessionManager.getSession().getProfileVO().getAccount() + "/cuentas/bazN2";
        Request request = new EncGsonRequest<>(
                0,
                url,
                null,
                Cuenta.class, AuthManager.getInstance().getFinTechHeaders(),
                new Response.Listener<Cuenta>() {
                    @Override
                    public void onResponse(Cuenta response) {
                        // A missing or empty numeroCuenta counts as "no account yet" (status 3)
                        // rather than an error.
                        if (response.numeroCuenta != null && !TextUtils.isEmpty(response.numeroCuenta)) {
                            response.mLoadingStatus = 1;
                        } else {
                            response.mLoadingStatus = 3;
                        }

                        postAccount(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Three outcomes: 404 goes to the client lookup, 401 fetches a token and
                        // then refetches through accountTokenCallback, and anything else,
                        // including an error with no network response, posts status 2.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                            fetchSalesForceClient();
                        } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                            // Nothing is posted on this path, so observers keep seeing the
                            // status-0 placeholder until the retried fetch answers.
                            AuthManager.getInstance().getFinTechToken(SessionManager.getSession().getProfileVO().account, CookieStore.getSessionCookie(), accountTokenCallback);
                        } else {
                            Cuenta result = new Cuenta();
                            result.mLoadingStatus = 2;
                            result.mVolleyError = error;

                            postAccount(result);
                            error.printStackTrace();
                            if (error.networkResponse != null) {
                                AppLog.logInfo("onErrorResponse.decryptData", (CipherBaz.decryptNew(new String(error.networkResponse.data))));
                            }
                        }
                    }
                }
        );

        request.setTag("RegistroViewModel");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    public final void fetchSalesForceClient() {
        String url = API_URL + "/fintech/clientes/v1/salesforce/cliente?numCuenta=" + SessionManager.getSession().getProfileVO().getAccount();
        Request request = new EncGsonRequest<>(
                0,
                url,
                null,
                SalesForceServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(),
                new Response.Listener<SalesForceServiceResponse>() {
                    @Override
                    public void onResponse(SalesForceServiceResponse response) {
                        // The lookup's client record becomes the posted account with status 3, its
                        // address copied into domicilio and nombres into nombre.
                        Cuenta cliente = response.cliente;
                        cliente.mLoadingStatus = 3;
                        cliente.domicilio = response.direccion;
                        cliente.nombre = cliente.nombres;
                        postAccount(cliente);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Cuenta result = new Cuenta();
                        result.mLoadingStatus = 2;
                        result.mVolleyError = error;

                        postAccount(result);
                        error.printStackTrace();
                    }
                }
        );

        request.setTag("RegistroViewModel");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    /**
     * Uses postValue, so it can be called from the Volley callbacks; observers get the value on
     * the main thread.
     */
    public void postAccount(Cuenta cuenta) {
        this.cuenta.postValue(cuenta);
    }

    /**
     * setValue must be called on the main thread; with the value cleared, the next getAccount2
     * call fetches again.
     */
    public void clearAccount() {
        this.cuenta.setValue(null);
    }

    /**
     * Edits the held account in place and posts it again; does nothing while no account is held.
     */
    public void setAddress(Domicilio address) {
        Cuenta cuenta = this.cuenta.getValue();
        if (cuenta != null) {
            cuenta.domicilio = address;
            postAccount(cuenta);
        }
    }

    public LiveData<CreateClientServiceResponse> getCreateClient() {
        // Starts the request only when no response is held yet or the last one ended with status
        // 2.
        if (createClient.getValue() == null || createClient.getValue().mLoadingStatus == 2 && createClient.getValue().mLoadingStatus != 0) {
            CreateClientServiceResponse result = new CreateClientServiceResponse();
            result.mLoadingStatus = 0;

            createClient.postValue(result);
            createClientRemote();
        }

        return createClient;
    }

    public FinTechTokenCallback clientTokenCallback = new FinTechTokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            createClientRemote();
        }
    };

    public final void createClientRemote() {
        // The body is built from the currently held account, so an address stored through
        // setAddress is included.
        CreateClientRequest request = new CreateClientRequest(cuenta.getValue());
        String url = API_URL + "/fintech/clientes/v1/" + SessionManager.getSession().getProfileVO().getAccount() + "/cuentas/cliente";

        String body = new Gson().toJson(request);

        // Method 1 is Volley's POST; the JSON body is sent with the text/plain content type set
        // below.
        Request<CreateClientServiceResponse> volleyRequest = new EncGsonRequest<CreateClientServiceResponse>(
                1,
                url,
                body,
                CreateClientServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(),
                this::onClientLoading,
                this::onClientError
        ) {
            @Override
            public String getBodyContentType() {
                return "text/plain";
            }
        };
        volleyRequest.setTag("RegistroViewModel");
        volleyRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(volleyRequest);
    }

    private void onClientError(VolleyError volleyError) {
        // On 401 a new token is requested and clientTokenCallback repeats the POST; the status-0
        // placeholder stays posted meanwhile.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AuthManager.getInstance().getFinTechToken(SessionManager.getSession().getProfileVO().account, CookieStore.getSessionCookie(), clientTokenCallback);
        } else {
            CreateClientServiceResponse result = new CreateClientServiceResponse();
            result.mLoadingStatus = 2;
            result.mVolleyError = volleyError;
            createClient.postValue(result);

            if (volleyError.networkResponse != null) {
                AppLog.logInfo("onErrorResponse.decryptData", (CipherBaz.decryptNew(new String(volleyError.networkResponse.data))));
            }
        }
    }

    private void onClientLoading(CreateClientServiceResponse createClientServiceResponse) {
        createClientServiceResponse.mLoadingStatus = 1;
        createClient.postValue(createClientServiceResponse);
    }

    public LiveData<CreateAccountServiceResponse> getCreateAccount() {
        // Same rule as getAccount2: the request runs when nothing is held or the last attempt
        // failed.
        if (createAccount.getValue() == null || createAccount.getValue().mLoadingStatus == 2) {
            CreateAccountServiceResponse result = new CreateAccountServiceResponse();
            result.mLoadingStatus = 0;

            createAccount.postValue(result);
            createAccountRemote();
        }

        return createAccount;
    }

    public final void createAccountRemote() {
        String url = API_URL + "/fintech/clientes/" + SessionManager.getSession().getProfileVO().getAccount() + "/cuentas/cuenta";
        // POST with an empty body; the account is identified only by the session account in the
        // path.
        Request volleyRequest = new EncGsonRequest<CreateAccountServiceResponse>(
                1,
                url,
                "",
                CreateAccountServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(),
                this::onAccountLoading,
                this::onAccountError
        );
        volleyRequest.setTag("RegistroViewModel");
        volleyRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(volleyRequest);
    }

    private void onAccountError(VolleyError volleyError) {
        CreateAccountServiceResponse result = new CreateAccountServiceResponse();
        result.mLoadingStatus = 2;
        result.mVolleyError = volleyError;
        createAccount.postValue(result);
        volleyError.printStackTrace();
    }

    /**
     * The server's response object is stamped with status 1 and posted as is.
     */
    private void onAccountLoading(CreateAccountServiceResponse volleyResult) {
        volleyResult.mLoadingStatus = 1;
        createAccount.postValue(volleyResult);
    }

}
