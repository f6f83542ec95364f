/*
 * Zero-argument callback that launches a coroutine in the given scope, hides the soft keyboard of
 * the activity resolved from the context, then opens the modal bottom sheet.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.util.NetworkUtils

// Hides the keyboard and opens the bottom sheet.
class LaunchSheetLambda(
    private val scope: CoroutineScope,
    private val context: Context,
    private val state: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            NetworkUtils.hideActivityKeyboard(PayUiUtils.getActivity(context))
            // show is a suspend call, so it must run inside the launched coroutine.
            state.show()
        }
    }
}
