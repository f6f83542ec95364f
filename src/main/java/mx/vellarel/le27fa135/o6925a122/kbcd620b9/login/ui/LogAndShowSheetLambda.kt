/*
 * Zero-argument callback that logs an analytics event, then launches a coroutine that hides the
 * activity's soft keyboard and opens the modal bottom sheet.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.core.os.bundleOf
import app.strings.StringVault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.NetworkUtils

// Logs the analytics event, then hides the keyboard and opens the bottom sheet.
class LogAndShowSheetLambda(
    private val context: Context,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        // Runs synchronously before the coroutine starts; the event name and the single bundle
        // entry's key and value all come from StringVault ids.
        AnalyticsTracker
            .getInstance(context)
            .logEvent(
                StringVault.getString("118456"),
                bundleOf(
                    StringVault.getString("118454") to StringVault.getString("118455")
                )
            )

        scope.launch {
            NetworkUtils.hideActivityKeyboard(PayUiUtils.getActivity(context))
            // show suspends, which is why it sits inside scope.launch rather than in invoke.
            state.show()
        }
    }
}
