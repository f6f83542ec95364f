package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Keeps only one swipe row open: a previously tracked row is closed before the new one is remembered.
@OptIn(ExperimentalMaterialApi::class)
class SwipeStateListener (

        private val stateSwapeableCancel: MutableState<Int>,
        private val coroutineScope: CoroutineScope,
        private val currentSwipeState: MutableState<SwipeableState<Int>?>,
) : (SwipeableState<Int>) -> Unit {

    override fun invoke(state: SwipeableState<Int>) {
        // An opening row, or the cancel flag set to open, that is already the tracked row is
        // tracked again without closing it.
        if (((state.targetValue == 1) || (stateSwapeableCancel.value) == 1) && currentSwipeState.value === state) {

            currentSwipeState.value = null

        }
        if (currentSwipeState.value ==null){
            currentSwipeState.value = state
        }else {
            // The new row is remembered only after the old one finishes closing.
            coroutineScope.launch {
                currentSwipeState.value!!.animateTo(0)
                currentSwipeState.value = state
            }
        }
    }
}
