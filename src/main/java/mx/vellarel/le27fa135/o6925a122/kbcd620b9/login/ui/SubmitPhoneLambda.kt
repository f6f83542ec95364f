package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import mx.ralleria.contract.ui.CountryCode

// Passes the selected country's prefix joined with the entered phone number on.
class SubmitPhoneLambda(
    private val onNext: (String) -> Unit,
    private val countries: List<CountryCode>,
    private val phone: MutableState<String>,
    private val selectedCountry: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        // The prefix and the number are joined with no separator. If getSelectedCountry returns an
        // index outside countries, the lookup throws.
        onNext.invoke(countries[getSelectedCountry(selectedCountry)].prefix + phone.value)
    }
}
