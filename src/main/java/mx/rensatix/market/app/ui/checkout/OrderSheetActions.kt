package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The order history's sort button: switches the shared sheet to the sorting content, then opens
 * it. The sheet's own value check marks it as clicked once it expands.
 */
internal class ShowOrdering(
    private val scope: CoroutineScope,
    private val ismodalOrder: MutableState<Boolean>,
    private val isModalClicked: MutableState<Boolean>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        ismodalOrder.value = true
        scope.launch { state.show() }
    }
}

/**
 * The order history's filter button: switches the shared sheet to the filter panel, then opens it.
 */
internal class ShowFilter(
    private val scope: CoroutineScope,
    private val ismodalOrder: MutableState<Boolean>,
    private val isModalClicked: MutableState<Boolean>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        ismodalOrder.value = false
        scope.launch { state.show() }
    }
}
