/*
 * No-argument callback that sets the shared offset state back to zero, removing any shift readers
 * apply.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

// Lambda para resetear offset
internal class OffsetResetHandler(
    private val offset: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        offset.value = 0f
    }
}
