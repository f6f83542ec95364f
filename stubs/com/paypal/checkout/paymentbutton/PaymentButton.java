// Stand-in for the PayPal checkout SDK's payment button (not served; a payment service is not
// rebuilt): a plain button that, when clicked, asks the app for its order and ends the checkout
// in the error callback, since there is no PayPal to create, approve or capture it.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.payments.checkout.state.ErrorInfo;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.createorder.CreateOrderActions;

public class PaymentButton extends Button {
    private CreateOrder createOrder;
    private OnError onError;

    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) setText("PayPal");
        setOnClickListener(v -> startCheckout());
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove, OnCancel onCancel, OnError onError) {
        this.createOrder = createOrder;
        this.onError = onError;
    }

    private void startCheckout() {
        if (createOrder != null && onError != null) createOrder.create(new CreateOrderActions(onError));
    }

    public interface CreateOrder {
        void create(CreateOrderActions createOrderActions);
    }

    public interface OnApprove {
        void onApprove(Approval approval);
    }

    public interface OnCancel {
        void onCancel();
    }

    public interface OnError {
        void onError(ErrorInfo errorInfo);
    }
}
