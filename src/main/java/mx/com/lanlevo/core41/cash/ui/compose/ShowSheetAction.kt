/*
 * Turns opening the sheet into a plain click handler. Each call launches a coroutine in the given
 * scope, and that coroutine suspends in ShowSheetSuspend until the sheet is shown.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ShowSheetAction(
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            ShowSheetSuspend(modalSheetState)()
        }
    }
}
