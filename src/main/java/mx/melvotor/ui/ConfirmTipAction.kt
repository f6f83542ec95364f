package mx.melvotor.ui

import androidx.compose.runtime.MutableState
import app.strings.StringVault
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OptionItem

class ConfirmTipAction(
    private val onClickContinue: (Int, String) -> Unit,
    private val selectedStar: MutableState<Int>,
    private val listSuggestedTip: List<OptionItem>,
    private val selectedTip: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Without suggested tips a fixed value is sent instead of the selected one
        val tip = if (listSuggestedTip.isEmpty()) StringVault.decryptSafe("98211") else selectedTip.value
        // Both states are read when clicked, so the latest star and tip choices are sent.
        onClickContinue(selectedStar.value, tip)
    }
}
