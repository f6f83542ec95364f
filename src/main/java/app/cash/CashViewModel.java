/*
 * Holds movements and account info as LiveData and loads the last week's movements over Volley.
 * Construction asks AuthManager for a fintech token. While no movements value or request exists,
 * getMovements posts an empty placeholder and starts the fetch. Replies go through handleMovements
 * or handleError; a 401 posts the error and, once per run of failures, requests a new token whose
 * callback repeats the last-week fetch. A static instance field lets getInstance hand back one
 * shared object.
 */
package app.cash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.FinTechTokenCallback;
import mx.com.lanlevo.core41.cash.model.AccountInfo;
import mx.com.lanlevo.core41.cash.model.MovimientosServiceResponse;
import mx.com.lanlevo.core41.cash.model.ResultadoMovimientos;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;
import app.session.CookieStore;
import mx.com.lanlevo.volley.TotalplayRequest;
import com.android.volley.RequestQueue;
import mx.com.lanlevo.core41.cash.volley.EncGsonRequest;

public class CashViewModel extends AndroidViewModel {

    /**
     * Set only by getInstance on its first call; the constructor itself never assigns it.
     */
    public static CashViewModel instance;

    public final String accountNumber = "0190001159";

    public final MutableLiveData<AccountInfo> accountInfo;

    public final FinTechTokenCallback tokenCallback;

    /**
     * Used only for the token request made after a 401, so a renewed token triggers a new
     * movements fetch instead of the initial-token handling.
     */
    public final FinTechTokenCallback retryTokenCallback;

    public final RequestQueue requestQueue;
    public final MutableLiveData<ResultadoMovimientos> movementsResult;

    /**
     * Guards getMovements because postValue updates the value asynchronously. getValue can still
     * be null right after the placeholder is posted, and without this flag a second call in that
     * window would start a second fetch.
     */
    private boolean movementsRequested;

    /**
     * True from a 401 that requested a new token until the next successful reply. While it is set,
     * further 401s post the error without asking for another token.
     */
    private boolean retriedAfterUnauthorized;

    public CashViewModel(@NonNull Application application) {
        super(application);

        accountInfo = new MutableLiveData<>();

        movementsResult = new MutableLiveData<>();

        requestQueue = VolleyUtils.createRequestQueue(application);

        tokenCallback = new FinTechTokenCallback() {
            @Override
            public void onReceiveToken(String token) {
                refreshToken();
            }

        };

        retryTokenCallback = new FinTechTokenCallback() {
            @Override
            public void onReceiveToken(String token) {
                retryMovements(CashViewModel.this);
            }

        };

        // The token request starts as soon as the view model exists, keyed by the account number
        // and the current session cookie.
        AuthManager.getInstance().getFinTechToken(accountNumber, CookieStore.getSessionCookie(), tokenCallback);
    }

    public static CashViewModel getInstance(@NonNull Application application) {
        if (instance == null) {
            instance = new CashViewModel(application);
        }
        return instance;
    }

    public LiveData<AccountInfo> getAccountInfo() {
        // Only a call made while no value is set posts an empty AccountInfo; later calls just
        // return the same LiveData.
        if (accountInfo.getValue() == null) {
            postAccountInfo(new AccountInfo());
            refreshToken();
        }
        return accountInfo;
    }

    public LiveData<ResultadoMovimientos> getMovements() {
        if (movementsResult.getValue() == null && !movementsRequested) {
            movementsRequested = true;
            postMovements(new ResultadoMovimientos());
            fetchLastWeekMovements();
        }
        return movementsResult;
    }

    public void refreshToken() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    public void fetchMovements(String query) {

        String url = "https://api-qa.example/fintech/"
                + "clientes"
                + "/" + accountNumber
                + "/cuentas"
                + "/1"
                + "/movimientos"
                + "/busquedas"
                + "?" + query;

        // Method 0 is Volley's GET, sent with no request body. The fintech headers are read now,
        // when the request is built, not when it is sent.
        final TotalplayRequest<MovimientosServiceResponse> request = new EncGsonRequest<>(
                0,
                url,
                null,
                MovimientosServiceResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                movimientosServiceResponse -> CashViewModel.this.handleMovements(movimientosServiceResponse),
                volleyError -> CashViewModel.this.handleError(volleyError));

        // The tag groups this view model's requests so the queue's cancelAll can cancel them
        // together.
        request.setTag("CashVM");

        request.setRetryPolicy(RetryPolicies.DEFAULT);

        requestQueue.add(request);
    }

    public final void fetchLastWeekMovements() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        Calendar calendar = Calendar.getInstance();

        // The first formatted date is today. After subtracting seven days, the same calendar gives
        // the other bound, and both use day-month-year with dashes.
        String dateInitial = sdf.format(calendar.getTime());

        calendar.add(Calendar.DATE, -7);

        String dateFinal = sdf.format(calendar.getTime());

        String query = "fechaInicial=" + dateInitial + "&fechaFinal=" + dateFinal;

        fetchMovements(query);
    }

    /**
     * Static so the retry token callback can call back into this instance by reference.
     */
    public static void retryMovements(CashViewModel cashViewModel) {
        cashViewModel.fetchLastWeekMovements();
    }

    private void handleMovements(MovimientosServiceResponse response) {
        // A success ends the run of 401s, so the next 401 may request a token again.
        retriedAfterUnauthorized = false;
        postMovements(response.resultado);
    }

    private void handleError(VolleyError volleyError) {
        volleyError.printStackTrace();
        // Both branches post a result carrying the error, so observers leave the loading state. A
        // first 401 in a row also requests a fresh token, and its callback fetches the last week
        // again.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ResultadoMovimientos resultado = new ResultadoMovimientos();
            resultado.mVolleyError = volleyError;
            postMovements(resultado);
            if (!retriedAfterUnauthorized) {
                retriedAfterUnauthorized = true;
                AuthManager.getInstance().getFinTechToken(accountNumber, CookieStore.getSessionCookie(), retryTokenCallback);
            }
        } else {
            ResultadoMovimientos resultado = new ResultadoMovimientos();
            resultado.mVolleyError = volleyError;
            postMovements(resultado);
        }
    }

    public final void postAccountInfo(AccountInfo response) {
        accountInfo.postValue(response);
    }

    public final void postMovements(ResultadoMovimientos resultado) {
        movementsResult.postValue(resultado);
    }

}
