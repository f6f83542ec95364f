package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState

/** The product screens' image-error flag, as their image error handlers (ErrorFlagSetter) set it. */
object ProductScreenD {
    fun setStateError(stateError: MutableState<Boolean>, value: Boolean) {
        stateError.value = value
    }
}

/** The same flag for the screens whose handler is AltErrorFlagSetter. */
object ProductScreenU {
    fun setStateError(stateError: MutableState<Boolean>, value: Boolean) {
        stateError.value = value
    }
}
