package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor

/** Notifica el clic en la galería con la URL del elemento actual del carrusel. */
internal class GalleryItemClickHandler(
    private val onClicGallery: (String, Boolean) -> Unit,
    private val carousel: ArrayList<ImageDescriptor>,
    private val page: Int,
) : (Boolean) -> Unit {
    /**
     * page must be a valid index into carousel, otherwise this call throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(isVideo: Boolean) {
        onClicGallery(carousel[page].url.toString(), isVideo)
    }
}
