/*
 * Callback that switches the zoomed view to another image or video. Unlike ImageZoomOpened, it
 * leaves the zoom-open flag untouched.
 */
package mx.sylemex.client.app.ui.productdetail

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ImageZoomSelected(
    private val videoPlay: Ref.ObjectRef<MutableState<Boolean>>,
    private val imgZoom: Ref.ObjectRef<MutableState<String?>>,
) : Function2<String, Boolean, Unit> {
    override fun invoke(
        image: String,
        isVideo: Boolean,
    ) {
        videoPlay.element.value = isVideo
        imgZoom.element.value = image
    }
}
