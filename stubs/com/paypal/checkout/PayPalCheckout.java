// Stand-in for the PayPal checkout SDK's entry point (not served; a payment service is not
// rebuilt): it keeps the configuration the app sets at start and starts no checkout.
package com.paypal.checkout;

public final class PayPalCheckout {
    private static CheckoutConfig config;

    private PayPalCheckout() {
    }

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }
}
