// Stand-in for the PayPal checkout SDK (not served): told the outcome of a capture.
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
