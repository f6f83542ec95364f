package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

import app.strings.StringVault

// lambda onValueChange del teléfono: filtra el valor y lo guarda si no supera maxNumbers
internal class PhoneInputFilter(
    private val maxNumbers: Int,
    private val phone: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val filteredValue = value.replace(Regex(StringVault.getString("118451")), StringVault.getString("118452"))
        // Filtered input longer than maxNumbers is rejected whole and not truncated, so the
        // previous value stays.
        if (filteredValue.length <= maxNumbers) {
            phone.value = filteredValue
        }
    }
}
