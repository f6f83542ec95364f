/*
 * Keeps two LiveData streams for observers: account info and recent movements. Each getter seeds
 * its stream with an empty object and starts a query on first use. Movements are fetched by a GET
 * EncGsonRequest on this view model's own Volley queue, sent with the session's headers. Both
 * results and errors are posted to the same movements LiveData. On a 401, one token request is
 * made, and its callback reruns the week query. A static instance is shared through getInstance.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.strings.StringVault;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import mx.talrolor.onboarding.RetryPolicies;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.melberio.activation.TokenCallback;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.core41.cash.model.AccountInfo;
import mx.com.lanlevo.core41.cash.model.MovimientosServiceResponse;
import mx.com.lanlevo.core41.cash.model.ResultadoMovimientos;
import mx.com.lanlevo.core41.cash.volley.EncGsonRequest;

public class HomeViewModel extends AndroidViewModel {
    /**
     * getInstance creates this on its first call and returns it afterwards. The public constructor
     * can still build separate instances, each with its own request queue.
     */
    public static HomeViewModel cashInstance;
    public final RequestQueue mRequestQueue;

    public final String account = StringVault.getString("101070");

    public final MutableLiveData<AccountInfo> mResultadoLiveData = new MutableLiveData<>();

    public final MutableLiveData<ResultadoMovimientos> mResultadoMovimientosLiveData = new MutableLiveData<>();

    /**
     * Set by the first getMovimientos call and never cleared, so the automatic week query starts
     * at most once per instance.
     */
    private boolean movimientosRequested;

    /**
     * Set when a 401 triggers a token request and cleared by any successful response. So a run of
     * consecutive 401s asks for a token only once.
     */
    private boolean retriedAfterUnauthorized;

    public static HomeViewModel getInstance(@NonNull Application application) {
        if (cashInstance == null) {
            cashInstance = new HomeViewModel(application);
        }
        return cashInstance;
    }

    public HomeViewModel(@NonNull Application application) {
        super(application);
        mRequestQueue = VolleyUtils.newRequestQueue(application);
    }

    public LiveData<ResultadoMovimientos> getMovimientos() {
        // postValue delivers later on the main thread, so getValue can still be null on a quick
        // second call. The flag stops that call from starting a second query.
        if (mResultadoMovimientosLiveData.getValue() == null && !movimientosRequested) {
            movimientosRequested = true;
            updateMovimientos(new ResultadoMovimientos());
            queryWeekMovimientos();
        }
        return mResultadoMovimientosLiveData;
    }

    public LiveData<AccountInfo> getAccountInfo() {
        // There is no request flag here, so each call made before the posted empty AccountInfo
        // lands calls queryAccountInfo again.
        if (mResultadoLiveData.getValue() == null) {
            updateCuenta(new AccountInfo());
            queryAccountInfo();
        }
        return mResultadoLiveData;
    }

    public void queryAccountInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    // Se solicitan los movimientos de la última semana
    public final void queryWeekMovimientos() {
        // Calcular fecha
        DateFormat formatter = new SimpleDateFormat(StringVault.getString("101074"));
        Calendar calendar = Calendar.getInstance();
        String toDate = formatter.format(calendar.getTime());
        // Calendar.add rolls across month and year boundaries, so 3 March becomes 24 February.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        String fromDate = formatter.format(calendar.getTime());
        // The later date (toDate) is placed before the earlier one (fromDate) in the query.
        String query = StringVault.getString("101075") + toDate + StringVault.getString("101076") + fromDate;
        queryMovimientos(query);
    }

    public void queryMovimientos(String searchQuery) {
        // searchQuery is appended to the base URL without any encoding.
        String url = StringVault.getString("101072") + searchQuery;
        Request request = new EncGsonRequest<>(Request.Method.GET, url, null,
                MovimientosServiceResponse.class, SessionManager.getInstance().getFinTechHeaders(),
                response -> {
                    // Clearing the flag lets a later 401 request a token again.
                    retriedAfterUnauthorized = false;
                    updateMovimientos(response.resultado);
                }, mVolleyError -> {
            mVolleyError.printStackTrace();
            // On 401 the error is posted first, then, on the first 401 in a row, a new token is
            // requested. movimientosCallback reruns the week query, not the searchQuery that failed.
            if (mVolleyError.networkResponse != null && mVolleyError.networkResponse.statusCode == 401) {
                ResultadoMovimientos resultadoMovimientos = new ResultadoMovimientos();
                resultadoMovimientos.mVolleyError = mVolleyError;
                updateMovimientos(resultadoMovimientos);
                if (!retriedAfterUnauthorized) {
                    retriedAfterUnauthorized = true;
                    SessionManager sessionManager = SessionManager.getInstance();
                    String fingerPrint = CookieStore.getCurrentGalleta();
                    sessionManager.getFinTechToken(StringVault.getString("101071"), fingerPrint, movimientosCallback);
                }
            } else {
                // Errors with no network response, such as timeouts, land here. They are posted
                // like other failures and never trigger a token request.
                ResultadoMovimientos resultadoMovimientos = new ResultadoMovimientos();
                resultadoMovimientos.mVolleyError = mVolleyError;
                updateMovimientos(resultadoMovimientos);
            }
        });
        // The tag lets every request of this kind be cancelled together with
        // RequestQueue.cancelAll.
        request.setTag(StringVault.getString("101073"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    /**
     * Ignores the token value and reruns the account query when a token arrives.
     */
    public final TokenCallback accountInfoCallback = new TokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            queryAccountInfo();
        }
    };

    /**
     * Passed to getFinTechToken on a 401. The rerun builds a new request, which reads the session
     * headers again.
     */
    public final TokenCallback movimientosCallback = new TokenCallback() {
        @Override
        public void onReceiveToken(String token) {
            queryWeekMovimientos();
        }
    };

    /**
     * postValue can be called from any thread. If several posts happen before the main thread
     * runs, observers get only the last one.
     */
    public final void updateCuenta(AccountInfo resultado) {
        mResultadoLiveData.postValue(resultado);
    }

    /**
     * The 401 path posts an error here before the token request. A later success from the rerun
     * replaces that error.
     */
    public final void updateMovimientos(ResultadoMovimientos response) {
        mResultadoMovimientosLiveData.postValue(response);
    }
}
