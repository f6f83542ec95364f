/*
 * Wraps a click callback so each call first logs an analytics event, then runs the callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.vellarel.le27fa135.util.AnalyticsTracker

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain click lambda is expected.
 */
class ContractLinkClickHandler(
    private val context: Context,
    private val onContractClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val analytics = AnalyticsTracker.getInstance(context)
        val bundle = bundleOf(
            StringVault.getString("118521") to StringVault.getString("118522")
        )
        analytics.logEvent(StringVault.getString("118523"), bundle)

        // Runs after logging, so the event is recorded first.
        onContractClick.invoke()
    }
}
