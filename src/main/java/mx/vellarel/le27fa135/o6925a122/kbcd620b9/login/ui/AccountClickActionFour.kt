/*
 * Binds a callback to one account opportunity, so that invoking it passes that account's
 * cuenta_brm string.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.melberio.response.model.AccountOpportunityPair

class AccountClickActionFour(
    private val onClick: (String) -> Unit,
    private val opportunity: AccountOpportunityPair
) : () -> Unit {
    override fun invoke() {
        onClick(opportunity.cuenta.cuenta_brm)
    }
}
