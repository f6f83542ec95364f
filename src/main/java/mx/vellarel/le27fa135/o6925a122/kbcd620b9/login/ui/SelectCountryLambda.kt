package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

// lambda onClick por item del menú de países: selecciona y colapsa
internal class SelectCountryLambda(
    private val index: Int,
    private val selectedCountry: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The selection is stored before the menu closes. The index is fixed when this lambda is
        // built.
        LoginScreen.updateSelectedCountry(selectedCountry, index)
        LoginScreen.setExpanded(expanded, false)
    }
}
