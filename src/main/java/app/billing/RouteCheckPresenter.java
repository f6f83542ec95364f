package app.billing;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.session.CookieStore;
import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core41.delivery.webservices.BasePresenter;
import mx.com.lanlevo.volley.GsonRequest;

import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

/**
 * Loads the account's routed billing (service type 688, the request BillPresenter.getRouted
 * sends) for the statement and payment screens: a reply with status 0 goes to
 * RouteView.onBillingLoaded, anything else and any network error to errorRouted.
 */
public class RouteCheckPresenter extends BasePresenter {

    public interface RouteView {
        void onBillingLoaded(ResponseBilling responseBilling);

        void errorRouted();
    }

    private final RouteView view;

    public RouteCheckPresenter(Context context, RouteView view) {
        super(context);
        this.view = view;
    }

    public void attach() {
        onStart();
    }

    public void detach() {
        cancelRequests();
    }

    public void fetchRouted() {
        StringBuilder params = new StringBuilder();
        params.append("type=688");
        // Routed sessions authenticate with the token, all others with the session cookie.
        if (AuthManager.getInstance().isRouted()) {
            params.append("&token=");
            params.append(AuthManager.getInstance().getToken());
        } else {
            params.append("&session=");
            params.append(CookieStore.getSessionCookie());
        }

        addRequest(new GsonRequest<>(SERVICE_URL, params.toString(), ResponseBilling.class, null,
                new Response.Listener<ResponseBilling>() {
                    @Override
                    public void onResponse(ResponseBilling response) {
                        if (response != null && response.responseVO != null && response.responseVO.status == 0) {
                            view.onBillingLoaded(response);
                        } else {
                            view.errorRouted();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AnalyticsTracker.recordException(error);
                        view.errorRouted();
                    }
                }));
    }
}
