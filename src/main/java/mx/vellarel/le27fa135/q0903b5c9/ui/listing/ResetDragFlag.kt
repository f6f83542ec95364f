/*
 * Clears the shared drag flag, letting the next drag step the expansion again.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import kotlin.jvm.internal.Ref

internal class ResetDragFlag(
    private val isUpdated: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        isUpdated.element = false
    }
}
