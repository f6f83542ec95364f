/*
 * Logs one analytics event and then schedules the shared locked flag to be cleared after a delay.
 * The caller supplies the scope, so the unlock coroutine lives and is cancelled with that scope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import app.strings.StringVault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.util.AnalyticsTracker

internal class LogEventCoroutine(
    private val context: Context,
    private val locked: MutableState<Boolean>
) {
    /**
     * The event is logged synchronously before the coroutine starts. Its name and both bundle
     * pairs come from StringVault lookups.
     */
    fun run(scope: CoroutineScope) {
        AnalyticsTracker.getInstance(context).logEvent(
            StringVault.decryptSafe("117709"), bundleOf(
                StringVault.decryptSafe("117705") to StringVault.decryptSafe("117706"),
                StringVault.decryptSafe("117707") to StringVault.decryptSafe("117708")
            )
        )
        // launch returns at once, so run does not wait out the delay. locked keeps its value until
        // UnlockAfterDelayCoroutine finishes.
        scope.launch {
            UnlockAfterDelayCoroutine(locked).unlock()
        }
    }
}
