/*
 * Shows gallery entry i as a CarouselItem and forwards each tap to onClicGallery with that entry's
 * url text and the Boolean CarouselItem passes back.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor

@Composable
internal fun LazyItemScope.GalleryItemContent(
    carousel: ArrayList<ImageDescriptor>,
    onClicGallery: (url: String, reproducible: Boolean) -> Unit,
    i: Int,

    ) {
    // A null reproducible flag is passed as false.
    CarouselItem(carousel[i].url.toString(),carousel[i].reproducible?:false,) {
        onClicGallery(carousel[i].url.toString(),it)
    }
}
