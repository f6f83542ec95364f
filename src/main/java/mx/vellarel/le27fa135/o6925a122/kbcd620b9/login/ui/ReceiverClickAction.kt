/*
 * Wraps a receiver-click callback as a plain () -> Unit that logs an analytics event before
 * calling the callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.vellarel.le27fa135.util.AnalyticsTracker

class ReceiverClickAction(
    private val context: Context,
    private val onReceiverClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.getInstance(context).logEvent(
            StringVault.decryptSafe("118410"),
            bundleOf(
                StringVault.decryptSafe("118408") to StringVault.decryptSafe("118409")
            )
        )
        // Runs only after logEvent returns normally, so an exception there skips it.
        onReceiverClick()
    }
}
