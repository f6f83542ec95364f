// Stand-in for the PayPal checkout SDK (not served): the currency of an order.
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    MXN
}
