// Stand-in for the PayPal checkout SDK (not served; a payment service is not rebuilt): hands the
// app's order to PayPal. There is no PayPal server here, so no order is created: the checkout ends
// in its error callback and the buyer pays nothing.
package com.paypal.checkout.createorder;

import app.payments.checkout.state.ErrorInfo;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.paymentbutton.PaymentButton;

public final class CreateOrderActions {
    private final PaymentButton.OnError onError;

    public CreateOrderActions(PaymentButton.OnError onError) {
        this.onError = onError;
    }

    public void create(Order order, OnOrderCreated onOrderCreated) {
        String message = "PayPal no está disponible: no se creó la orden";
        onError.onError(new ErrorInfo(message, new IllegalStateException(message)));
    }

    public interface OnOrderCreated {
        void onCreated(String orderId);
    }
}
