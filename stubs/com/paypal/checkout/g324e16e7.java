// Stand-in for the PayPal checkout SDK (not served): the checkout configuration that the
// Application class hands to the SDK at start. It only holds the values; no payment is made.
package com.paypal.checkout;

import android.app.Application;

import acfc889b8.e1d93adb1.u7560e3cd.c0f04763a.p69a733f7;
import acfc889b8.e1d93adb1.u7560e3cd.c0f04763a.w464f684f;

public class g324e16e7 {
    public final Application application;
    public final String clientId;
    public final f93dd567b environment;
    public final String returnUrl;
    public final w464f684f currencyCode;
    public final p69a733f7 userAction;
    public final pd1f6bbed settingsConfig;

    public g324e16e7(Application application, String clientId, f93dd567b environment, String returnUrl,
                     w464f684f currencyCode, p69a733f7 userAction, pd1f6bbed settingsConfig) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.returnUrl = returnUrl;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
        this.settingsConfig = settingsConfig;
    }
}
