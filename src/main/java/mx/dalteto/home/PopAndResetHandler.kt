package mx.dalteto.home

import app.strings.StringVault

import mx.talrolor.mobile.cardpay.home.NavController
import mx.talrolor.mobile.cardpay.home.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

class PopAndResetHandler(
    private val navController: NavController<NavRoute>,
    private val newMarketViewModel: MarketplaceViewModel
) : () -> Unit {
    /**
     * Pops the back stack, then clears the result flag and resets the search text.
     */
    override fun invoke() {
        NavigationHelper.pop(navController)
        newMarketViewModel.resultSearch.value = false
        newMarketViewModel.edsseachtext.value = StringVault.getString("123601")
    }
}
