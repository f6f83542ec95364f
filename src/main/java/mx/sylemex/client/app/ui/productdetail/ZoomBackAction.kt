/*
 * Runs the back callback only while the zoom flag is false. While zoom is open, invoking it does
 * nothing.
 */
package mx.sylemex.client.app.ui.productdetail

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ZoomBackAction(
    private val zoomClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val backButton: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        if (!zoomClicked.element.value) {
            backButton.invoke()
        }
    }
}
