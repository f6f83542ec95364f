package mx.rensatix.market.app.ui.checkout

import kotlin.jvm.internal.Ref

/** Al terminar el arrastre permite un nuevo cambio de estado. */
internal class ResetUpdateFlagLambda(
    private val isUpdated: Ref.BooleanRef,
) : () -> Unit {
    /**
     * Clearing the shared flag lets VerticalDragHandler apply one change in the next gesture.
     */
    override fun invoke() {
        isUpdated.element = false
    }
}
