package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState

import image.compose.ImagePainter.Input.ImageErrorEvent

/**
 * Any image error sets the flag; nothing here resets it to false.
 */
internal class ErrorStateSetter(private val stateError: MutableState<Boolean>): (ImageErrorEvent)->Unit {
    override fun invoke(event: ImageErrorEvent) {
        stateError.value = true
    }
}
