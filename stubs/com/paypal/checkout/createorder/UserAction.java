// Stand-in for the PayPal checkout SDK (not served): the action that the buyer's checkout offers.
package com.paypal.checkout.createorder;

public enum UserAction {
    PAY_NOW
}
