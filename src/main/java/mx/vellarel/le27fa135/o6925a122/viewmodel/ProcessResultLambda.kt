/*
 * Invoked with each fetch state: Refreshing sets the view model's loading flag, and any other
 * state clears it and is passed to the listener's onFinish.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2

class ProcessResultLambda(
    private val viewModel: AccountViewModel,
    private val processListener: Callback2<FetchState>
) {
    suspend operator fun invoke(fetchState: FetchState) {
        viewModel.isLoading.value = (fetchState == FetchState.Refreshing)
        if (fetchState != FetchState.Refreshing) processListener.onFinish(fetchState)
    }
}
