/*
 * Back handler with the same rule as ZoomBackAction: the back callback fires only when the zoom
 * flag is false, and otherwise nothing happens.
 */
package mx.sylemex.client.app.ui.productdetail

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ZoomBackHandler(
    private val zoomClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val backButton: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        if (!zoomClicked.element.value) {
            backButton.invoke()
        }
    }
}
