// Stand-in for the PayPal checkout SDK (not served): the checkout environment the app configures.
package com.paypal.checkout;

public enum f93dd567b {
    LIVE,
    SANDBOX
}
