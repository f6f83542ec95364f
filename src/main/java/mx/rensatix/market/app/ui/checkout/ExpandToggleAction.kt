package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

// Flips the "car required" section between expanded and collapsed.
internal class ExpandToggleAction(private val expandedCarRequired: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // Reads the current value before writing, so every call inverts whatever state is present.
        expandedCarRequired.value = !expandedCarRequired.value
    }
}
