package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls the list so that the item at index 1 is shown.
internal class ScrollToFirstItemLambda(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation ends; cancelling the launching scope stops it.
        listState.animateScrollToItem(1)
    }
}
