package app.billing;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.card.edit.BaseServiceRequest;
import app.strings.StringDecoder;
import app.util.AnalyticsTracker;

import mx.com.lanlevo.core41.delivery.webservices.BasePresenter;
import mx.com.lanlevo.volley.GsonRequest;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;

import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

/**
 * Loads the account statements (the request StatementsRequest.getStatements sends) for the
 * statement screens, read as ResponseBilling (responseVO.statementVO): a reply with status 0 goes
 * to StatementsView.onStatementsLoaded, anything else and any network error to onStatementsError.
 */
public class StatementsPresenter extends BasePresenter {

    public interface StatementsView {
        void onStatementsLoaded(ResponseBilling responseBilling);

        void onStatementsError();
    }

    private final StatementsView view;

    public StatementsPresenter(Context context, StatementsView view) {
        super(context);
        this.view = view;
    }

    public void attach() {
        onStart();
    }

    public void detach() {
        cancelRequests();
    }

    public void fetchStatements() {
        StringBuilder url = new StringBuilder();
        url.append(StringDecoder.decryptSafe("139616"));
        // The session token is used when routed and the current cookie otherwise.
        if (SessionManager.getInstance().isRouted()) {
            url.append(StringDecoder.decryptSafe("139617"));
            url.append(SessionManager.getInstance().getToken());
        } else {
            url.append(StringDecoder.decryptSafe("139618"));
            url.append(CookieStore.getCurrentGalleta());
        }

        addRequest(new GsonRequest<>(BaseServiceRequest.SERVICE_URL, url.toString(), ResponseBilling.class, null,
                new Response.Listener<ResponseBilling>() {
                    @Override
                    public void onResponse(ResponseBilling response) {
                        if (response != null && response.responseVO != null && response.responseVO.status == 0) {
                            view.onStatementsLoaded(response);
                        } else {
                            view.onStatementsError();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AnalyticsTracker.recordException(error);
                        view.onStatementsError();
                    }
                }));
    }
}
