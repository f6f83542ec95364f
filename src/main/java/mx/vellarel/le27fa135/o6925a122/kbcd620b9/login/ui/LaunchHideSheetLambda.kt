/*
 * Turns closing the modal bottom sheet into a plain no-argument callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// lambda: lanza hideBottomSheet en el scope
internal class LaunchHideSheetLambda(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // hide suspends, so invoke only launches it and returns before the sheet finishes closing.
        scope.launch { hideBottomSheet(state) }
    }
}
