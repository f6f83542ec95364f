/*
 * Clears the clicked flag by setting to false whatever state the shared reference holds.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ResetClickedAction(
    private val isClicked: Ref.ObjectRef<MutableState<Boolean>>
) : () -> Unit {
    override fun invoke() {
        // element is read at call time, so a replaced state is seen.
        isClicked.element.value = false
    }
}
