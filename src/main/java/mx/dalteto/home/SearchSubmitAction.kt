/*
 * Callback for a submitted search. It clears the previous product list and posts the new query for
 * the current store. It then saves the option, resets flagSearch and navigates to NavRoute.Error.
 */
package mx.dalteto.home

import app.strings.StringVault

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.dalteto.home.NavRoute

internal class SearchSubmitAction(
    private val marketViewModel: CheckoutViewModel,
    private val navController: NavController<NavRoute>
) : (String, String) -> Unit {
    override fun invoke(option: String, query: String) {
        // Drop the products of the previous search before starting a new one
        marketViewModel.pcpResponse.value?.productos?.clear()
        marketViewModel.postPCP(
            query,
            StringVault.decryptSafe("123515"),
            marketViewModel.currentStore.value.sellerID ?: StringVault.decryptSafe("123514"),
            false,
            StringVault.decryptSafe("123516")
        )
        // The option is saved and flagSearch cleared only after postPCP has been called.
        marketViewModel.optionSearch.value = option
        marketViewModel.flagSearch.value = false
        NavigationHelper.navigate(navController, NavRoute.Error)
    }
}
