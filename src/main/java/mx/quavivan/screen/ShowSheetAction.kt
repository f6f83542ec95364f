/*
 * Shows the modal sheet from a plain callback; show() suspends, so invoke launches it in the given
 * scope and returns at once.
 */
package mx.quavivan.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetAction(
  private val coroutineScope: CoroutineScope,
  private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
  override fun invoke() {
    coroutineScope.launch {
      modalSheetState.show()
    }
  }
}
