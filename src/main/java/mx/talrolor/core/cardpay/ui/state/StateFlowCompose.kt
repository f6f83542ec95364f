/*
 * Turns a StateFlow into Compose State that starts from the flow's current value and takes new
 * values only while the lifecycle is at least minActiveState.
 */
package mx.talrolor.core.cardpay.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(
    lifecycleOwner: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): State<T> {
    val flow = this
    val lifecycle = lifecycleOwner
    val minState = minActiveState

    // Keyed on the flow, so recomposition keeps this starting value and a new flow reads its own.
    val initialValue = remember(flow) { flow.value }
    val produce = produceState(
        key1 = flow,
        key2 = lifecycle,
        key3 = minState,
        initialValue = initialValue
    ) {
        // Collect only while the lifecycle is at least in minState
        lifecycle.repeatOnLifecycle(minState) {
            // Setting value updates the returned State; dropping below minState cancels this
            // collection, and returning relaunches it.
            flow.collect { value = it }
        }
    }
    return produce
}
