package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter as ImagePainter

/** Marca el error de carga de la imagen en el estado compartido. */
internal class ErrorOnTapHandlerAlt(
    private val stateError: MutableState<Boolean>,
) : (ImagePainter.State.Error) -> Unit {
    /**
     * The event content is not read; every image error only sets the flag to true.
     */
    override fun invoke(error: ImagePainter.State.Error) {
        ProductDetailScreen.setFlagState(stateError, true)
    }
}
