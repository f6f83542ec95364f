package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

// Hands a new swipe state starting at allItems to the caller.
@OptIn(ExperimentalMaterialApi::class)
private suspend fun SwipeStateChangeLambda(
    onSwipeStateChanged: (SwipeableState<Int>) -> Unit,
    allItems: Int,
) {
    // Each call hands out a fresh state whose initial value is allItems.
    onSwipeStateChanged(SwipeableState(allItems))
}
