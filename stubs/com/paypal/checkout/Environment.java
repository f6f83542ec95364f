// Stand-in for the PayPal checkout SDK (not served): the checkout environment that the app
// configures in CheckoutConfig.
package com.paypal.checkout;

public enum Environment {
    LIVE
}
