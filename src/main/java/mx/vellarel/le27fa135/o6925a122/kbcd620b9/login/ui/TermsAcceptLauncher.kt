/*
 * Launches a coroutine that clears the terms flag, then hands the currently selected index to
 * onClick.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//Modificación del estado de terminos y condiciones
class TermsAcceptLauncher(
    val scope: CoroutineScope,
    val isTerms: MutableState<Boolean>,
    val onClick: (index: String) -> Unit,
    val selectedIndex: MutableState<String>) : () -> Unit {

    override fun invoke() {
        scope.launch {
            isTerms.value = false
            // The index is read when the coroutine runs, not when invoke is called.
            onClick(selectedIndex.value)
        }

    }

}
