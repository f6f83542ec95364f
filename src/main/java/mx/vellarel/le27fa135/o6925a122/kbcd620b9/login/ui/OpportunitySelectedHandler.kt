/*
 * The account is stored first, so it is already set when setTermsAndConditions(true) runs; both
 * the selection flag and the setter receive true.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/** Aceptar términos para una oportunidad seleccionada. */
class OpportunitySelectedHandler(
    private val viewModelLogin: AccountViewModel,
) : (String) -> Unit {
    override fun invoke(account: String) {
        viewModelLogin.oportunityselected = account
        viewModelLogin.isTermsAndConditionsSelected = true
        viewModelLogin.setTermsAndConditions(true)
    }
}
