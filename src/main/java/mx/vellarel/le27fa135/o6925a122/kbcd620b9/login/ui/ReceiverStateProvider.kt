/*
 * Returns the account view model's receiver state object itself, so the caller reads and writes
 * the shared value.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class ReceiverStateProvider(private val viewModelLogin: AccountViewModel) : () -> MutableState<String> {
	override fun invoke(): MutableState<String> {
		return viewModelLogin.receiver
	}
}
