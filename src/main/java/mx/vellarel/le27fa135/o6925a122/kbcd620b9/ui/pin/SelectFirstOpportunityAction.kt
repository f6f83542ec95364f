/*
 * Stores the first entry's cuenta_brm as the selected opportunity and marks terms and conditions
 * as accepted. Then it runs the supplied hide callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/** Select the first opportunity and hide sheet. */
private class SelectFirstOpportunityAction(
    private val viewModelLogin: AccountViewModel,
    private val hideBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Index 0 needs a non-empty list. If the list is empty this throws before any flag is set
        // or the sheet hides.
        viewModelLogin.oportunityselected = viewModelLogin.oportunitiesGanadasTitular[0].cuenta.cuenta_brm
        viewModelLogin.isTermsAndConditionsSelected = true
        viewModelLogin.setTermsAndConditions(true)
        hideBottomSheet()
    }
}
