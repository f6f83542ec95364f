/*
 * Handles the outcome of a checkout capture for a LoginActivity. It logs the result and hands a
 * Success to LoginActivity.handleCaptureSuccess. For any other result it hides the progress
 * indicator and shows an error dialog with the failure message.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import app.payments.checkout.capture.CaptureCallback;
import app.payments.checkout.capture.CaptureResult;

import app.strings.StringVault;

import payments.client.com.services.ui.util.DialogUtils;

import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;

public class LoginCaptureListener implements CaptureCallback
{
    private final LoginActivity loginActivity;

    public LoginCaptureListener(LoginActivity loginActivity)
    {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onCaptureComplete(CaptureResult captureResult)
    {
        String logMsg = String.format(StringVault.getString("95337"), captureResult);
        AppLogger.i(StringVault.getString("95338"), logMsg);
        // Any result that is not a Success is cast to Failure in the else branch.
        if (captureResult instanceof CaptureResult.Success)
        {
            try
            {
                LoginActivity.handleCaptureSuccess(loginActivity, (CaptureResult.Success)captureResult);
            }
            catch (Exception e)
            {
                // If handling the success throws, the progress indicator is hidden and the
                // exception's message is shown, the same way the failure branch does it.
                DialogUtils.hideProgress();
                AppUtils.showErrorDialog(loginActivity, StringVault.getString("95340"), e.getMessage(),
                        StringVault.getString("95339"), loginActivity);
            }
        }
        else
        {
            DialogUtils.hideProgress();
            CaptureResult.Failure errorResult = (CaptureResult.Failure) captureResult;
            AppUtils.showErrorDialog(loginActivity, StringVault.getString("95340"), errorResult.getMessage(), StringVault.getString("95339"), loginActivity);
        }
    }
}
