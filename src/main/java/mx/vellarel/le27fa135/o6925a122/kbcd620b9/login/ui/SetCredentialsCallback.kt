/*
 * Stores the entered string as ownerKey and also passes it to setPassword, so both receive the
 * same value.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class SetCredentialsCallback(
    private val viewModelLogin: AccountViewModel,
) : (String) -> Unit {
    override fun invoke(credentials: String) {
        viewModelLogin.ownerKey = credentials
        viewModelLogin.setPassword(credentials)
    }
}
