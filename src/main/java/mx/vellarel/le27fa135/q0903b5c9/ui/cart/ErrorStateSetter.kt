/*
 * Handles a Coil image-load error by setting the shared flag to true; nothing here resets it.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

private class ErrorStateSetter(
    private val stateError: MutableState<Boolean>
) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(event: AsyncImagePainter.State.Error) {
        stateError.value = true
    }
}
