// Stand-in for the PayPal checkout SDK (not served): an order that the app asks PayPal to create.
package com.paypal.checkout.order;

import app.payments.checkout.experience.PurchaseUnit;
import com.paypal.checkout.createorder.OrderIntent;

import java.util.List;

public final class Order {
    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnits;

    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnits) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnits = purchaseUnits;
    }
}
