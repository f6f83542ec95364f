/*
 * Click handler that hides the modal bottom sheet by launching the suspending hide call in the
 * given scope, returning without waiting for it to finish.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideBottomSheet(
  val coroutineScope: CoroutineScope,
  val modalSheetState: ModalBottomSheetState,
) : (() -> Unit) {
  override fun invoke() {
    coroutineScope.launch { modalSheetState.hide() }
  }
}
