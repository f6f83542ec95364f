/*
 * Implements the dialog's OK-button callback for the given activity by passing that activity to
 * LoginResponseHandler's companion-level onErrorDismissed handler.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.util.NetworkUtils

class ActivityDialogCallback(
    private val activity: FragmentActivity
): NetworkUtils.OkCallback {
    override fun clickBtnOk() {
        LoginResultHandler.onErrorDismissed(activity)
    }
}
