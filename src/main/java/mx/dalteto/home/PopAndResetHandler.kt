/*
 * Acts as a no-argument callback that first pops the current route and then clears the
 * search-result flag and resets the search text to a fixed vault string.
 */
package mx.dalteto.home

import app.strings.StringVault

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class PopAndResetHandler(
    private val navController: NavController<NavRoute>,
    private val newMarketViewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navController)
        newMarketViewModel.resultSearch.value = false
        newMarketViewModel.edsseachtext.value = StringVault.getString("123601")
    }
}
