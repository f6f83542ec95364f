/*
 * Reacts to a failed Coil image load by passing its held error state and true to
 * ProductScreenU.setStateError.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter as ImagePainter

internal class AltErrorFlagSetter(
    private val stateError: MutableState<Boolean>
) : (ImagePainter.State.Error) -> Unit {

    override fun invoke(event: ImagePainter.State.Error) {
        ProductScreenU.setStateError(stateError, true)
    }
}
