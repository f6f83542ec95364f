/*
 * Builds a new Compose string state seeded with the email held in the account view model's OCR
 * data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringDecoder
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class EmailProvider(private val viewModelLogin: AccountViewModel) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // A null email falls back to a value from StringDecoder.
        return mutableStateOf(viewModelLogin.dataOcr.email ?: StringDecoder.decode("117857"))
    }
}
