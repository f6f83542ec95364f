package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import mx.ralleria.contract.ui.CountryCode
import mx.talrolor.mobile.cardpay.ui.theme.HighLight02

// content del DropdownMenu de países: itera y crea un item por país
@Suppress("UnusedReceiverParameter")
internal class CountryDropdownContent(
    private val countries: List<CountryCode>,
    private val selectedCountry: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The ColumnScope receiver is unused.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The selection is an index into countries, so reordering the list changes which country
        // counts as selected.
        countries.forEachIndexed { index, country ->
            val isSelected = index == LoginScreen.getSelectedCountry(selectedCountry)
            // Only the selected item gets the HighLight02 background. The others get a plain
            // Modifier.
            val background =
                if (isSelected) Modifier.background(color = HighLight02) else Modifier
            // el onClick se recuerda por índice
            val onClick = remember(index) { SelectCountryLambda(index, selectedCountry, expanded) }
            DropdownMenuItem(
                onClick = onClick,
                modifier = background,
                content = CountryItemContent(country),
            )
        }
    }
}
