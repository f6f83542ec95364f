/*
 * Clears the shared drag flag so the next gesture can step again.
 */
package mx.elrara.ui

import kotlin.jvm.internal.Ref

internal class ResetIsUpdatedAction(
    private val isUpdated: Ref.BooleanRef,
) : Function0<Unit> {
    override fun invoke() {
        isUpdated.element = false
    }
}
