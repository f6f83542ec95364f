package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

// Animates a new swipe state that starts at allItems back to the first position.
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun SwipeToStartAnimation(allItems: Int) {
    // Suspends until the animation to position 0 finishes or is cancelled.
    SwipeableState(allItems).animateTo(0)
}
