// Stand-in for the PayPal checkout SDK's entry point (not served; a payment service is not
// rebuilt): it keeps the configuration the app sets and starts no checkout.
package acfc889b8.e1d93adb1.u7560e3cd;

import com.paypal.checkout.g324e16e7;

public final class b0d9869b3 {
    private static g324e16e7 config;

    private b0d9869b3() {
    }

    public static void setConfig(g324e16e7 checkoutConfig) {
        config = checkoutConfig;
    }
}
