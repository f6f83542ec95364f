// Stand-in for the PayPal checkout SDK (not served): a buyer's approval of an order. The stand-in
// checkout never approves an order; only a test's own call makes one.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public final class Approval {
    private final Object data;
    private final OrderActions orderActions;

    public Approval(Object data, OrderActions orderActions) {
        this.data = data;
        this.orderActions = orderActions;
    }

    public Object getData() {
        return data;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
