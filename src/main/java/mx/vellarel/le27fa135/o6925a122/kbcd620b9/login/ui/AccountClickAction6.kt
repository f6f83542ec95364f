/*
 * Invoking this action forwards the stored pair's cuenta.cuenta_brm to onClick, adapting a
 * one-string callback to a no-argument function type.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.melberio.response.model.AccountOpportunityPair

private class AccountClickAction6(
    private val onClick: (String) -> Unit,
    private val account: AccountOpportunityPair
) : () -> Unit {
    override fun invoke() {
        onAccountClick()
    }

    private fun onAccountClick() {
        onClick.invoke(account.cuenta.cuenta_brm)
    }
}
