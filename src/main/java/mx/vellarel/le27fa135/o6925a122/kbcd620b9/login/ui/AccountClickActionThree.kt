/*
 * Turns a (String) -> Unit callback into a () -> Unit, supplying the stored opportunity's
 * cuenta_brm on each call.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.melberio.response.model.AccountOpportunityPair

class AccountClickActionThree(
    private val onClick: (String) -> Unit,
    private val opportunity: AccountOpportunityPair
) : () -> Unit {
    override fun invoke() {
        onClick(opportunity.cuenta.cuenta_brm)
    }
}
