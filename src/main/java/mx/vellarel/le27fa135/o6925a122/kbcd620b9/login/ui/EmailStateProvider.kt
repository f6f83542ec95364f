/*
 * Supplies the email read from the account view model's OCR data as Compose state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class EmailStateProvider(private val viewModelLogin: AccountViewModel) : () -> MutableState<String> {
	override fun invoke(): MutableState<String> {
		// Each call creates a new state, so edits to one are not shared with later calls; a null
		// email falls back to a StringVault text.
		return mutableStateOf(viewModelLogin.dataOcr.email ?: StringVault.decryptSafe("117606"))
	}
}
