/*
 * Captures a callback and an opportunity, and calling the object sends that opportunity's
 * cuenta_brm to the callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.melberio.response.model.AccountOpportunityPair

class AccountClickActionTwo(
    private val onClick: (String) -> Unit,
    private val opportunity: AccountOpportunityPair
) : () -> Unit {
    override fun invoke() {
        onClick(opportunity.cuenta.cuenta_brm)
    }
}
