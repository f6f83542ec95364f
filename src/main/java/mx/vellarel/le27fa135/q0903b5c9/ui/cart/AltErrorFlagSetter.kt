package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import imageloader.compose.ImagePainter

internal class AltErrorFlagSetter(
    private val stateError: MutableState<Boolean>
) : (ImagePainter.Input.ImageErrorEvent) -> Unit {

    /**
     * Any image load error sets the flag to true; the event's contents are ignored.
     */
    override fun invoke(event: ImagePainter.Input.ImageErrorEvent) {
        ProductScreenU.setStateError(stateError, true)
    }
}
