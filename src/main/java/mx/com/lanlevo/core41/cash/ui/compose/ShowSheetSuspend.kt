/*
 * Shows the modal bottom sheet as a suspending call, so it must run inside a coroutine, as
 * ShowSheetAction does.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class ShowSheetSuspend(
    private val modalSheetState: ModalBottomSheetState,

    ) {
    suspend operator fun invoke() {
        modalSheetState.show()
    }
}
