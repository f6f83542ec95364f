package app.billing;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.billing.model2.ServiceResponse2;
import app.card.edit.BaseServiceRequest;
import app.strings.StringDecoder;
import app.util.AnalyticsTracker;

import mx.com.lanlevo.core41.delivery.webservices.BasePresenter;
import mx.com.lanlevo.volley.GsonRequest;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;

/**
 * Sends a statement by mail (the request SendMailRequest.sendMail sends, with the same two values
 * in the same places) for the statement screens: a reply with status 0 goes to MailView.onMailSent,
 * anything else and any network error to onMailError.
 */
public class StatementMailPresenter extends BasePresenter {

    public interface MailView {
        void onMailSent();

        void onMailError();
    }

    private final MailView view;

    public StatementMailPresenter(Context context, MailView view) {
        super(context);
        this.view = view;
    }

    public void sendMail(String month, String year) {
        StringBuilder url = new StringBuilder();
        url.append(StringDecoder.decryptSafe("139534"));
        url.append(StringDecoder.decryptSafe("139535"));
        url.append(month);
        url.append(StringDecoder.decryptSafe("139536"));
        url.append(year);
        // The session token when routed, the current cookie otherwise.
        if (SessionManager.getInstance().isRouted()) {
            url.append(StringDecoder.decryptSafe("139537"));
            url.append(SessionManager.getInstance().getToken());
        } else {
            url.append(StringDecoder.decryptSafe("139538"));
            url.append(CookieStore.getCurrentGalleta());
        }

        addRequest(new GsonRequest<>(BaseServiceRequest.SERVICE_URL, url.toString(), ServiceResponse2.class, null,
                new Response.Listener<ServiceResponse2>() {
                    @Override
                    public void onResponse(ServiceResponse2 response) {
                        if (response != null && response.responseVO != null && response.responseVO.status == 0) {
                            view.onMailSent();
                        } else {
                            view.onMailError();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AnalyticsTracker.recordException(error);
                        view.onMailError();
                    }
                }));
    }
}
