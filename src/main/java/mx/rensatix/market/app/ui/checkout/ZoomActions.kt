package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * The tap on the product page's back row: an open zoom closes, otherwise the page goes back.
 */
internal class ZoomClickAction(
    private val zoomClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val backButton: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (zoomClicked.element.value) {
            zoomClicked.element.value = false
        } else {
            backButton()
        }
    }
}

/**
 * The back arrow inside that row: the same step, so the arrow and the row act alike.
 */
internal class ZoomResetAction(
    private val zoomClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val backButton: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (zoomClicked.element.value) {
            zoomClicked.element.value = false
        } else {
            backButton()
        }
    }
}
