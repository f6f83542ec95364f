package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Activa el zoom con la URL indicada y guarda si se debe reproducir como video.
 */
internal class ZoomRequestHandler(
    private val zoomClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val imgZoom: Ref.ObjectRef<MutableState<String>>,
    private val videoPlay: MutableState<Boolean>,
) : (String, Boolean) -> Unit {
    /**
     * The Ref wrappers are read at call time, so the current element receives the update, not the
     * one present at construction.
     */
    override fun invoke(url: String, isVideo: Boolean) {
        zoomClicked.element.value = true
        imgZoom.element.value = url
        videoPlay.value = isVideo
    }
}
