/*
 * A callback that takes a mail token string and passes it unchanged to validateMailToken on the
 * account view model.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class ValidateMailTokenAction(
    private val viewModelLogin: AccountViewModel,
) : (String) -> Unit {
    override fun invoke(token: String) {
        viewModelLogin.validateMailToken(token)
    }
}
