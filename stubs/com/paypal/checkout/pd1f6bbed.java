// Stand-in for the PayPal checkout SDK (not served): the SDK settings (logging, eligibility).
package com.paypal.checkout;

public class pd1f6bbed {
    public final boolean loggingEnabled;
    public final boolean shouldFailEligibility;

    public pd1f6bbed(boolean loggingEnabled, boolean shouldFailEligibility) {
        this.loggingEnabled = loggingEnabled;
        this.shouldFailEligibility = shouldFailEligibility;
    }
}
