package mx.talrolor.client.home.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import mx.talrolor.core.cardpay.result.UiResult

class StateCollector(
    private val state: MutableState<UiResult>,
) : FlowCollector<UiResult> {

    /**
     * Every emitted result goes to updatePageState with the same state.
     */
    override suspend fun emit(p1: UiResult) {
        updatePageState(state, p1)
    }
}

/**
 * Shows the latest result of a page's request: the state holds it until the next one arrives.
 */
fun updatePageState(state: MutableState<UiResult>, result: UiResult) {
    state.value = result
}
