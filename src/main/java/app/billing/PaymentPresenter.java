package app.billing;

import androidx.appcompat.app.AppCompatActivity;

import app.card.edit.PaymentRegisteredCardRequest;

/**
 * The registered-card payment request of PaymentRegisteredCardRequest for the payment screens:
 * the same request, its transaction number reported to PaymentView.onPaymentRegistered and its
 * error message to errorPaymentRegisterCard.
 */
public class PaymentPresenter extends PaymentRegisteredCardRequest {

    public interface PaymentView {
        void onPaymentRegistered(String message);

        void errorPaymentRegisterCard(String message);
    }

    public PaymentPresenter(AppCompatActivity activity, final PaymentView view) {
        super(activity, new PaymentRegisteredCardCallback() {
            @Override
            public void successPaymentRegisterCard(String response) {
                view.onPaymentRegistered(response);
            }

            @Override
            public void errorPaymentRegisterCard(String error) {
                view.errorPaymentRegisterCard(error);
            }
        });
    }

    /** Same argument order as the other payment screen's call of paymentRegisteredCard. */
    public void registerCardPayment(String cardId, String amount, String cvv) {
        paymentRegisteredCard(cardId, amount, cvv);
    }
}
