/*
 * Routes each PaymentError reported through PaymentErrorCallback to the static
 * LoginActivity.handlePaymentError, along with the activity kept from construction.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import app.payments.checkout.error.PaymentErrorCallback;
import app.payments.checkout.error.PaymentError;

public final class PaymentErrorListener implements PaymentErrorCallback
{
    private final LoginActivity activity;

    public PaymentErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void onError(PaymentError paymentError) {
        LoginActivity.handlePaymentError(this.activity, paymentError);
    }
}
