/*
 * Sends add, edit and remove card requests and reports their outcome to the screen. Each request
 * method shows a progress dialog, builds a query string from decoded fragments, encrypted card
 * fields and the session token or cookie, and queues a Volley GsonRequest to SERVICE_URL.
 * Responses return through onSuccessLoadResponse, which dispatches by tag; a responseVO status of
 * 0 means success, and anything else goes to onErrorLoadResponse. A successful add triggers a
 * second request for the card list, from which getCardInfo picks the new card by its trailing
 * digits.
 */
package app.card.edit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;
import payments.client.com.services.ui.util.CardTypeUtils;
import payments.client.com.services.ui.util.DialogUtils;
import app.billing.model2.PaymentCard;
import app.billing.model2.ServiceResponse2;

import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

/**
 * Manages the status of the payment card view
 */

public class CardEditPresenter extends BaseCardPresenter {
    /**
     * Receives every successful outcome; it is set once in the constructor and used without a null
     * check, so callers must pass a non-null callback.
     */
    public final EditCardCallback mSuccessEditCardCallback;

    public CardEditPresenter(AppCompatActivity activity, EditCardCallback successEditCardCallback) {
        super(activity);
        mSuccessEditCardCallback = successEditCardCallback;
    }

    /**
     * Request the service to add a credit card
     */

    public void addCard(final String cardNumber, final String expirationMonth, final String expirationYear, final String cvc, final boolean isDefault, final String alias) {

        // The dialog stays up until a handler dismisses it, either through the base success
        // callback or through onErrorLoadResponse.
        DialogUtils.progress(mContext, R.string.dialog_edit_car_update_info);

        StringBuilder query = new StringBuilder();
        query.append(StringVault.decode("139470"));
        // The flag is appended as the plain text true or false, while the card fields that follow
        // are encrypted.
        query.append(isDefault);
        query.append(StringVault.decode("139471"));
        // The card number and the expiry month and year each pass through AppUtils.encrypt before
        // they go into the query.
        query.append(AppUtils.encrypt(cardNumber));
        query.append(StringVault.decode("139472"));
        query.append(AppUtils.encrypt(expirationMonth));
        query.append(StringVault.decode("139473"));
        query.append(AppUtils.encrypt(expirationYear));
        query.append(StringVault.decode("139474"));
        // The card type is derived locally from the raw number by CardTypeUtils, and its enum
        // constant name is encrypted like the other fields.
        query.append(AppUtils.encrypt(CardTypeUtils.getCardType(cardNumber).name()));
        // Routed sessions authenticate with the session token; otherwise the current cookie from
        // CookieStore is sent under a different decoded key.
        if (SessionManager.getInstance().isRouted()) {
            query.append(StringVault.decode("139475"));
            query.append(SessionManager.getInstance().getToken());
        } else {
            query.append(StringVault.decode("139476"));
            query.append(CookieStore.getCurrentGalleta());
        }
        // The alias is only included when the card is made the default; with isDefault false the
        // query ends after the credential.
        if (isDefault) {
            query.append(StringVault.decode("139477"));
            query.append(AppUtils.encrypt(alias));
        }
        // No headers map is passed, and the raw cardNumber is carried into the success path so a
        // later lookup can find the stored card.
        GsonRequest<ServiceResponse2> request = new GsonRequest<>(SERVICE_URL, query.toString(), ServiceResponse2.class, null, new Response.Listener<ServiceResponse2>() {

            @Override public void onResponse(ServiceResponse2 response) {
                CardEditPresenter.this.onSuccessLoadResponse(StringVault.decode("139372"), response, cardNumber);
            }
        }, new Response.ErrorListener() {

            @Override public void onErrorResponse(VolleyError error) {

                // Failed adds are logged as an analytics event with one string parameter before
                // the shared error handling runs.
                Bundle params = new Bundle();
                params.putString(StringVault.decode("139378"), StringVault.decode("139379"));
                AnalyticsTracker.getInstance(mContext).logEvent(StringVault.decode("139380"), params);
                CardEditPresenter.this.onErrorLoadResponse(StringVault.decode("139381"), VolleyUtils.getErrorMessage(error));
            }
        });
        addRequest(request);
    }

    /**
     * Request the service to edit a credit card
     */

    public void editCard(final String expirationMonth, final String expirationYear, final PaymentCard card, final boolean isDefault, final String alias) {

        DialogUtils.progress(mContext, R.string.dialog_edit_car_update_info);

        StringBuilder query = new StringBuilder();
        query.append(StringVault.decode("139478"));
        query.append(StringVault.decode("139479"));
        query.append(isDefault);
        query.append(StringVault.decode("139480"));
        // The card is identified by its stored id, encrypted; the card number itself is not sent
        // when editing.
        query.append(AppUtils.encrypt(card.getId()));
        query.append(StringVault.decode("139481"));
        query.append(AppUtils.encrypt(expirationMonth));
        query.append(StringVault.decode("139482"));
        query.append(AppUtils.encrypt(expirationYear));
        if (SessionManager.getInstance().isRouted()) {
            query.append(StringVault.decode("139483"));
            query.append(SessionManager.getInstance().getToken());
        } else {
            query.append(StringVault.decode("139484"));
            query.append(CookieStore.getCurrentGalleta());
        }
        if (isDefault) {
            query.append(StringVault.decode("139485"));
            query.append(AppUtils.encrypt(alias));
        }
        GsonRequest<ServiceResponse2> request = new GsonRequest<>(SERVICE_URL, query.toString(), ServiceResponse2.class, null, new Response.Listener<ServiceResponse2>() {

            @Override public void onResponse(ServiceResponse2 response) {
                CardEditPresenter.this.onSuccessLoadResponse(StringVault.decode("139382"), response, card.getCardnumber());
            }
        }, new Response.ErrorListener() {

            // Unlike add and remove, a failed edit logs no analytics event before delegating.
            @Override public void onErrorResponse(VolleyError error) {
                CardEditPresenter.this.onErrorLoadResponse(StringVault.decode("139391"), VolleyUtils.getErrorMessage(error));
            }
        });
        addRequest(request);
    }


    /**
     * Request the service to remove a credit card
     */
    public void removeCard(final PaymentCard currentCard) {

        DialogUtils.progress(mContext, R.string.dialog_edit_car_update_info);

        StringBuilder query = new StringBuilder();
        query.append(StringVault.decode("139497"));
        query.append(StringVault.decode("139498"));
        // Removal sends only the card id and the credential, with no expiry or default flag.
        query.append(currentCard.getId());
        if (SessionManager.getInstance().isRouted()) {
            query.append(StringVault.decode("139499"));
            query.append(SessionManager.getInstance().getToken());
        } else {
            query.append(StringVault.decode("139500"));
            query.append(CookieStore.getCurrentGalleta());
        }
        GsonRequest<ServiceResponse2> request = new GsonRequest<>(SERVICE_URL, query.toString(), ServiceResponse2.class, null, new Response.Listener<ServiceResponse2>() {

            @Override public void onResponse(ServiceResponse2 response) {
                CardEditPresenter.this.onSuccessLoadResponse(StringVault.decode("139392"), response, currentCard.getCardnumber());
            }
        }, new Response.ErrorListener() {

            @Override public void onErrorResponse(VolleyError error) {
                Bundle params = new Bundle();
                params.putString(StringVault.decode("139393"), StringVault.decode("139394"));
                AnalyticsTracker.getInstance(mContext).logEvent(StringVault.decode("139395"), params);
                CardEditPresenter.this.onErrorLoadResponse(StringVault.decode("139396"), VolleyUtils.getErrorMessage(error));

            }
        });
        addRequest(request);

    }


    /**
     * Process the response for removing card
     */

    public void successRemove(String tag, ServiceResponse2 response) {
        // A missing responseVO or any non-zero status counts as failure; the server message, or
        // null when responseVO is absent, is passed on under the same tag.
        if (response.responseVO != null && response.responseVO.status == 0) {
            mSuccessEditCardCallback.successRemoveCard();
        } else {
            onErrorLoadResponse(tag, response.responseVO != null ? response.responseVO.message : null);
        }
    }

    /**
     * Process the response for editing card
     */

    public final void successEditCard(String tag, ServiceResponse2 response) {
        if (response.responseVO != null && response.responseVO.status == 0) {
            mSuccessEditCardCallback.successEditCard();
        } else {
            onErrorLoadResponse(tag, response.responseVO != null ? response.responseVO.message : null);
        }
    }

    /**
     * Processes the response of service add card
     */

    public final void successAdd(String tag, ServiceResponse2 response, String cardNumber) {

        if (response.responseVO != null && response.responseVO.status == 0) {
            // The dialog text switches to a loading message because success here only starts the
            // follow-up request for the card list.
            DialogUtils.progress(mContext, R.string.dialog_loading_service);
            // Prepaid sessions fetch cards from a separate endpoint with a JSON body; others use
            // the form query to SERVICE_URL. Both paths end in getCardInfo.
            if (SessionManager.getInstance().isPrepaid()) {
                getPrepaidCards(cardNumber);
            } else {
                getCards(cardNumber);
            }
        } else {
            onErrorLoadResponse(tag, response.responseVO != null ? response.responseVO.message : null);
        }
    }

    /**
     * Request method to retrieve all user cards to extract the added card info
     */

    public final void getCards(final String cardNumber) {
        StringBuilder query = new StringBuilder();
        query.append(StringVault.decode("139488"));

        if (SessionManager.getInstance().isRouted()) {
            query.append(StringVault.decode("139489"));
            query.append(SessionManager.getInstance().getToken());
        } else {
            query.append(StringVault.decode("139490"));
            query.append(CookieStore.getCurrentGalleta());
        }

        DialogUtils.progress(mContext, R.string.dialog_loading_service);
        GsonRequest<ServiceResponse2> gsonRequest = new GsonRequest<>(SERVICE_URL, query.toString(), ServiceResponse2.class, null, new Response.Listener<ServiceResponse2>() {
            @Override public void onResponse(ServiceResponse2 response) {
                // A null responseVO or balanceDataVo yields a null list, which getCardInfo turns
                // into the not-found error.
                CardEditPresenter.this.getCardInfo(response.responseVO != null && response.responseVO.balanceDataVo != null
                        ? response.responseVO.balanceDataVo.arrayCards : null, cardNumber);
            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.logException(error);
                CardEditPresenter.this.onErrorLoadResponse(StringVault.decode("139420"), VolleyUtils.getErrorMessage(error));
            }
        });
        addRequest(gsonRequest);
    }

    /**
     * Request method to retrieve all prepaid user cards to extract the added card info
     */

    public final void getPrepaidCards(final String cardNumber) {

        final String url = SC.getString(R.string.prepaid__payment_methods_url);

        final BundleRequest bundleRequest = new BundleRequest();

        // A freshly constructed BundleRequest is serialized by Gson as the body, so its default
        // field values are what the server receives.
        final String jsonBody = new Gson().toJson(bundleRequest);

        GsonRequest<BillingSummary> gsonRequest = new GsonRequest<>(url, jsonBody, BillingSummary.class, null,
                new Response.Listener<BillingSummary>() {
            @Override public void onResponse(BillingSummary response) {
                // The BillingSummary list goes straight to getCardInfo, and a null arrayCards ends
                // in the same error as an empty one.
                getCardInfo(response.arrayCards, cardNumber);
            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.logException(error);
                CardEditPresenter.this.onErrorLoadResponse(StringVault.decode("139359"), VolleyUtils.getErrorMessage(error));

            }
        });
        addRequest(gsonRequest);
    }

    /**
     * Extracts the new card information
     */

    public final void getCardInfo(List<PaymentCard> arrayCards, String cardNumber) {

        // The dialog is dismissed before matching, so it closes whether or not a card is found.
        DialogUtils.dismissProgress();

        // A null list, a null card, a null stored number or a null cardNumber raises a
        // NullPointerException that is swallowed, so control falls through to the error report.
        try {
            // Cards are checked in list order and the first match wins; an empty list skips the
            // loop and reaches the error.
            for (PaymentCard card : arrayCards) {
                // substring(12) keeps everything from the thirteenth character. For
                // 4111111111111111 the suffix is 1111, and any stored card whose number ends in
                // 1111 matches, masked or not. cardNumber needs at least 12 characters, or
                // substring throws an exception that is not caught here.
                if (card.getCardnumber().endsWith(cardNumber.substring(12))) {
                    mSuccessEditCardCallback.successAddCard(card);
                    return;
                }
            }
        } catch (NullPointerException npe) {
            // a missing list or card number is reported as an error below
        }
        // Reached when no card matched or a null was hit, and reported with a decoded tag and
        // message.
        onErrorLoadResponse(StringVault.decode("139486"), StringVault.decode("139487"));
    }

    /**
     * Entry point for all three request listeners. The base call dismisses the dialog, then the
     * tag is compared with decoded constants to pick a handler. A tag matching none of them does
     * nothing further, and the cast assumes a ServiceResponse2.
     */
    public void onSuccessLoadResponse(String tag, Marker2 response, String cardNumber) {
        super.onSuccessLoadResponse(tag, response);
        if (tag.equals(StringVault.decode("139496"))) {
            successAdd(tag, (ServiceResponse2) response, cardNumber);
        } else if (tag.equals(StringVault.decode("139495"))) {
            successRemove(tag, (ServiceResponse2) response);
        } else if (tag.equals(StringVault.decode("139494"))) {
            successEditCard(tag, (ServiceResponse2) response);
        }
    }

    /**
     * After the dialog is closed, only the two tags checked below produce a toast; other tags
     * close the dialog silently.
     */
    @Override public void onErrorLoadResponse(String tag, String message) {
        super.onErrorLoadResponse(tag, message);
        DialogUtils.dismissProgress();
        if (tag.equals(StringVault.decode("139493"))) {
            DialogUtils.toast(mContext, R.string.dialog_add_card_error);
        } else if (tag.equals(StringVault.decode("139491"))) {
            DialogUtils.toast(mContext, R.string.dialog_edit_card_error_update_info);
        }
    }

    /**
     * Implemented by the screen to receive results; successAddCard gets the card as found in the
     * refreshed server list, not one built from the entered number.
     */
    public interface EditCardCallback {
        void successRemoveCard();

        void successEditCard();

        void successAddCard(PaymentCard selectedCard);
    }
}
