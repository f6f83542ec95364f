/*
 * Handles the result of a PayPal order capture. A successful capture goes to the owning
 * PaymentMethodsActivity, which reports it to the server. A failed capture, or any exception while
 * reporting, closes the loading dialog and shows an error alert with the message.
 */
package mx.com.lanlevo.core4.billing;

import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import app.util.AppLog;
import app.util.AppUtils;

import app.dialog.LoadingDialog;

/**
 * Clase que permite escuchar cuando se completa el proceso de pago.
 */
public class CaptureCompleteListener implements OnCaptureComplete {

    public final PaymentMethodsActivity activity;

    /**
     * The activity is both the target for reporting the capture and the context and button
     * listener for the alerts.
     */
    public CaptureCompleteListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult result) {
        AppLog.logInfo("CaptureOrder", String.format("CaptureOrderResult: %s", result));

        // If the capture was successful (ie CaptureOrderResult.Success)
        if (result instanceof CaptureOrderResult.Success) {
            // Catches JSON lookups and request building inside sendCaptureToServer, so the spinner
            // opened on approval is not left showing.
            try {
                activity.sendCaptureToServer((CaptureOrderResult.Success) result);
            } catch (Exception ex) {
                LoadingDialog.dismiss();
                AppUtils.showAlert(activity, "Lo sentimos ", ex.getMessage(), "error", activity);
            }
        }
        // If the capture failed (ie CaptureOrderResult.Error)
        else {
            // Anything other than Success is cast to Error here, and its message becomes the alert
            // text.
            LoadingDialog.dismiss();
            AppUtils.showAlert(activity, "Lo sentimos ",
                    ((CaptureOrderResult.Error) result).getMessage(), "error", activity);
        }

    }
}
