/*
 * Loads billing data for the routed payment flow and hands the outcome to a SuccessRoutedCallback.
 * getRouted sends the request, and both its success and error listeners pass a non-null
 * ResponseBilling to getCredit. When withLoans is set, getCredit fetches a credit line and
 * prepends it as a card. Each branch of getCredit ends in onSuccessLoadResponse with tag
 * "getRouted". successGetRouted then calls successRouted, or errorRouted through
 * onErrorLoadResponse, depending on the response status.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import app.session.CookieStore;
import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core41.delivery.webservices.pojo.BalanceDataVo;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType;
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CreditTotalPlay;
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseVO;
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter;
import mx.com.lanlevo.volley.GsonRequest;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.android.volley.Response;

public class BillPresenter extends PayServicesPresenter {

    private SuccessRoutedCallback mSuccessRoutedCallback;

    /**
     * Gates the credit-line lookup in getCredit; while false, the billing response goes straight
     * on to the callback path.
     */
    private Boolean withLoans = false;

    public BillPresenter(Context context, SuccessRoutedCallback callbackBillPresenter) {
        super(context);
        mSuccessRoutedCallback = callbackBillPresenter;
    }

    private void getCredit(final ResponseBilling billing) {
        if (!withLoans) {
            onSuccessLoadResponse("getRouted", billing);
            return;
        }

        // The account number comes from the current SessionManager profile, so a profile must be
        // loaded before this runs.
        String urlRouted = FoodRouter.COMMERCE_WEBSERVICES.route("rest/v2/totalplay/CheckCreditLine?cuentabrm=" + SessionManager.getInstance().getProfileVO().getAccount() + "&ip=1.1.1.1&password=PASSWORD_PLACEHOLDER&user=USER_PLACEHOLDER");

        // 0 is the GET request method
        GsonRequest paymentReq = new GsonRequest<CreditTotalPlay>(0, urlRouted, null, CreditTotalPlay.class, AuthManager.getInstance().getDeliveryHeaders(), new Response.Listener<CreditTotalPlay>() {
            @Override
            public void onResponse(CreditTotalPlay response) {
                // Wraps the credit response as a Card of type CREDITTP so it can sit in the same
                // list as the bank cards.
                Card cardTCD = new Card();
                cardTCD.creditTotalPlay = response;
                cardTCD.aliasprovider = CCCardType.CREDITTP;
                if (billing.responseVO.balanceDataVo.arrayCards == null) {
                    billing.responseVO.balanceDataVo.arrayCards = new ArrayList<Card>();
                }
                if (cardTCD.creditTotalPlay.checkCreditLoansData != null && cardTCD.creditTotalPlay.checkCreditLoansData.cupodisponible != null) {
                    // The card is inserted at index 0 so it comes first, and only when the
                    // response carries checkCreditLoansData with a cupodisponible value. Otherwise
                    // the list is left as it was, apart from being created if it was null.
                    billing.responseVO.balanceDataVo.arrayCards.add(0, cardTCD);
                }
                onSuccessLoadResponse("getRouted", billing);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed credit lookup is recorded and the billing data is delivered unchanged,
                // so it does not block the main result.
                AnalyticsTracker.recordException(error);
                onSuccessLoadResponse("getRouted", billing);
            }
        });
        addRequest(paymentReq);
    }

    private void successGetRouted(String tag, ResponseBilling responseBilling) {
        // Success needs a non-null response and responseVO with status 0. Any other status is
        // reported as an error carrying the server's message.
        if (responseBilling != null && responseBilling.responseVO != null && responseBilling.responseVO.status == 0) {
            mSuccessRoutedCallback.successRouted(responseBilling);
        } else {
            onErrorLoadResponse(tag, responseBilling.responseVO.message);
        }
    }

    public void getRouted() {
        StringBuilder params = new StringBuilder();
        // The parameters form a string such as "type=688&token=<token>" for routed users, or
        // "type=688&session=<cookie>" otherwise.
        params.append("type=688");
        if (AuthManager.getInstance().isRouted()) {
            params.append("&token=");
            params.append(AuthManager.getInstance().getToken());
        } else {
            params.append("&session=");
            params.append(CookieStore.getSessionCookie());
        }

        GsonRequest<ResponseBilling> request = new GsonRequest<>(SERVICE_URL, params.toString(),
                ResponseBilling.class, null,
                new Response.Listener<ResponseBilling>() {
                    @Override
                    public void onResponse(ResponseBilling response) {
                        // A null body is replaced with an empty response so getCredit can reach
                        // responseVO.balanceDataVo.
                        if (response == null){
                            response = new ResponseBilling();
                            response.responseVO = new ResponseVO();
                            response.responseVO.balanceDataVo = new BalanceDataVo();
                        }
                        getCredit(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors build the same empty response and still go through getCredit, so
                // the callback path runs on both outcomes.
                ResponseBilling response = new ResponseBilling();
                response.responseVO = new ResponseVO();
                response.responseVO.balanceDataVo = new BalanceDataVo();
                getCredit(response);
                AnalyticsTracker.recordException(error);
            }
        });
        addRequest(request);
    }

    @Override
    public void onErrorLoadResponse(String tag, String message) {
        // Runs the base handling first, then notifies the callback for the getRouted tag; other
        // tags get only the base handling.
        super.onErrorLoadResponse(tag, message);
        switch (tag) {
            case "getRouted":
                mSuccessRoutedCallback.errorRouted();
                break;
        }
    }

    @Override
    public void onSuccessLoadResponse(String tag, WSResponse response) {
        super.onSuccessLoadResponse(tag, response);
        switch (tag) {
            case "getRouted":
                successGetRouted(tag, (ResponseBilling) response);
                break;

        }
    }

    public interface SuccessRoutedCallback {
        void successRouted(ResponseBilling response);

        void errorRouted();
    }

}
