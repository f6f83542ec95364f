/*
 * Adapts a string callback into a parameterless action tied to one opportunity, forwarding its
 * account's cuenta_brm when run.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.melberio.response.model.AccountOpportunityPair

class AccountClickActionOne(
    private val onClick: (String) -> Unit,
    private val opportunity: AccountOpportunityPair
) : () -> Unit {
    override fun invoke() {
        onClick(opportunity.cuenta.cuenta_brm)
    }
}
