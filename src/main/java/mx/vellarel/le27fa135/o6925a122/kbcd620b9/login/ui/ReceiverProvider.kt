/*
 * Hands out the view model's own receiver state rather than a new one, so writes through it change
 * the view model.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class ReceiverProvider(private val viewModelLogin: AccountViewModel) : () -> MutableState<String> {
    override fun invoke() = viewModelLogin.receiver
}
