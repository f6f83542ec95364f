package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

/**
 * The writes to the country menu state of the login screen (LoginScreen.kt), as the menu's click
 * lambdas call them.
 */
internal object LoginScreen {
    fun updateSelectedCountry(selectedCountry: MutableState<Int>, index: Int) {
        selectedCountry.value = index
    }

    fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
        expanded.value = value
    }

    fun getSelectedCountry(selectedCountry: MutableState<Int>): Int = selectedCountry.value
}

/** The index of the country chosen in the menu. */
internal fun getSelectedCountry(selectedCountry: MutableState<Int>): Int = LoginScreen.getSelectedCountry(selectedCountry)
