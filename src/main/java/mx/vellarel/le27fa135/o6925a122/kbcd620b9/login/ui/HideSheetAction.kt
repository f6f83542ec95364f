/*
 * Wraps hiding a modal bottom sheet as a no-argument function, so it can be passed wherever a
 * plain click handler is expected.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // hide() suspends, so it runs in a new coroutine on the given scope, and invoke returns
        // before the sheet is hidden.
        coroutineScope.launch { modalSheetState.hide() }
    }

}
