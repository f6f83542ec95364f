/*
 * Callback taking an account string: it stores the account as the selected opportunity, then sets
 * both the terms flag and the terms setter to true.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/** Aceptar términos para una oportunidad. */
class OpportunityChangeHandler(
    private val viewModelLogin: AccountViewModel,
) : (String) -> Unit {
    override fun invoke(account: String) {
        viewModelLogin.oportunityselected = account
        viewModelLogin.isTermsAndConditionsSelected = true
        viewModelLogin.setTermsAndConditions(true)
    }
}
