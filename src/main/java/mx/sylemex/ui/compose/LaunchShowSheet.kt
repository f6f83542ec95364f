package mx.sylemex.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in [scope] that shows the bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
private class LaunchShowSheet(
  private val scope: CoroutineScope,
  private val state: ModalBottomSheetState
) : () -> Unit {
  /**
   * Calling show() from a coroutine lets this callback return before the sheet's suspending show
   * animation finishes.
   */
  override fun invoke() {
    scope.launch { state.show() }
  }
}
