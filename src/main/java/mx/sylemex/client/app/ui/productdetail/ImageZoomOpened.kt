/*
 * Callback that opens the zoom view for an image. It records the image and whether it is a video
 * in shared mutable states that composition reads, and sets the zoom-open flag.
 */
package mx.sylemex.client.app.ui.productdetail

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ImageZoomOpened(
    private val zoomClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val imgZoom: Ref.ObjectRef<MutableState<String?>>,
    private val videoPlay: Ref.ObjectRef<MutableState<Boolean>>,
) : Function2<String, Boolean, Unit> {
    override fun invoke(
        image: String,
        isVideo: Boolean,
    ) {
        zoomClicked.element.value = true
        imgZoom.element.value = image
        videoPlay.element.value = isVideo
    }
}
