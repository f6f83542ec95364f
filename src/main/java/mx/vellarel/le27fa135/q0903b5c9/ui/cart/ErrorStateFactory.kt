/*
 * Creates a new MutableState<Boolean> that starts at false each time it is invoked, for use as an
 * error flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ErrorStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
