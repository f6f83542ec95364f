// Stand-in for the PayPal checkout SDK (not served): what the merchant does with an approved order.
package com.paypal.checkout.createorder;

public enum OrderIntent {
    CAPTURE
}
