package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import t2aefd680.dfffe1367.q40248e65

/**
 * Any event of this type marks the error; nothing here resets it.
 */
private class ErrorStateSetter(
    private val stateError: MutableState<Boolean>
) : (q40248e65.ib080b4ca.tca1675cf) -> Unit {
    override fun invoke(event: q40248e65.ib080b4ca.tca1675cf) {
        stateError.value = true
    }
}
