package app.billing;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.billing.model2.PaymentCard;
import app.card.edit.CardEditPresenter;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;

/**
 * The card add / edit / remove requests of CardEditPresenter for the payment screens that hold
 * their cards as selsarex Card: the same requests and the same outcomes, reported to CardView2.
 * Card and PaymentCard share one JSON form (same keys, encrypted values, same provider names), so a
 * card passes between the two through Gson unchanged.
 */
public class CardPresenter extends CardEditPresenter {

    private static final Gson gson = new Gson();

    public interface CardView2 {
        void onCardSelected(Card card);

        void onCardRemoved();

        void onCardEdited();
    }

    public CardPresenter(AppCompatActivity activity, final CardView2 view) {
        super(activity, new EditCardCallback() {
            @Override
            public void successRemoveCard() {
                view.onCardRemoved();
            }

            @Override
            public void successEditCard() {
                view.onCardEdited();
            }

            @Override
            public void successAddCard(PaymentCard selectedCard) {
                view.onCardSelected(gson.fromJson(gson.toJson(selectedCard), Card.class));
            }
        });
    }

    public void editCard(String expirationMonth, String expirationYear, Card card, boolean isDefault, String alias) {
        editCard(expirationMonth, expirationYear, toPaymentCard(card), isDefault, alias);
    }

    public void removeCard(Card card) {
        removeCard(toPaymentCard(card));
    }

    private static PaymentCard toPaymentCard(Card card) {
        return gson.fromJson(gson.toJson(card), PaymentCard.class);
    }
}
