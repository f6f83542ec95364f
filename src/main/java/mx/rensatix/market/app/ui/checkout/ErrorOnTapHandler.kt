package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter as ImagePainter

/**
 * Marca el error de carga de la imagen en el estado compartido.
 */
internal class ErrorOnTapHandler(
    private val stateError: MutableState<Boolean>,
) : (ImagePainter.State.Error) -> Unit {
    /**
     * The event's details are ignored; any load error sets the flag to true, never to false.
     */
    override fun invoke(error: ImagePainter.State.Error) {
        ProductDetailScreen.setFlagState(stateError, true)
    }
}
