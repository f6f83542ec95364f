package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetAction(
    private val scope: CoroutineScope, private val modalSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Launched in the scope because show suspends, so invoke returns before the sheet opens.
        scope.launch { ShowSheetCoroutine(modalSheetState).show() }
    }
}
