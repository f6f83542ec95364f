package mx.rensatix.market.app.ui.alert

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.OptionValue

/**
 * Contenido de un ítem de opción; compone cancelOptionItem.
 *
 * @param options Lista de opciones.
 * @param selectionOption Estado de selección.
 * @param selected Indica si está elegida la opción 4.
 */
internal class CancelOptionItemContent(
    private val options: List<OptionValue>,
    private val selectionOption: MutableState<Int>,
    private val selected: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside options, so the item count must come from options.
        val option = options[index]
        // Remembered once per item, so it keeps the index first composed.
        val optionState = remember { mutableStateOf(index) }
        cancelOptionItem(
            option = option,
            optionState = optionState,
            onOptionClick = remember {
                { _: String, v: Int ->
                    selectionOption.value = v
                    // Only value 4 sets selected; any other choice clears it.
                    selected.value = v == 4
                }
            },
            optionSelection = selectionOption,
        )
    }
}
