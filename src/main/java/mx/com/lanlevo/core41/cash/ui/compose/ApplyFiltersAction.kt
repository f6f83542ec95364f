/*
 * Hides the modal bottom sheet, then passes the currently selected option to the filter callback,
 * always with false as its second argument.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
class ApplyFiltersAction(
    private val modalSheetState: ModalBottomSheetState,
    private val onClickFilters: (String, Boolean) -> Unit,
    private val selectedOption: MutableState<String>
) {
    suspend operator fun invoke() {
        // hide suspends until the sheet is hidden, so the callback runs only after that and is
        // skipped if the coroutine is cancelled first.
        modalSheetState.hide()
        onClickFilters(selectedOption.value, false)
    }

}
