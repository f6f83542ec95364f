// Stand-in for the PayPal checkout SDK (not served; a payment service is not rebuilt): what can be
// done with an approved order. There is no PayPal server here, so a capture never succeeds.
package com.paypal.checkout.order;

public final class OrderActions {
    public void capture(OnCaptureComplete onCaptureComplete) {
        onCaptureComplete.onCaptureComplete(
                new CaptureOrderResult.Error("PayPal no está disponible: no se cobró la orden"));
    }
}
