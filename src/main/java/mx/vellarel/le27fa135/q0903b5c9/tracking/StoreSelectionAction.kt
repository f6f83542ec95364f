/*
 * Store pick callback: goes back, builds a Merchant from the chosen store and name, and switches
 * marketplace navigation to Tiendas. It then pops the fragment stack and publishes the merchant as
 * a loaded salesFlow.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity

import app.strings.StringDecoder
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.dalteto.home.UiState
import mx.synorio.display.NavigationItem

internal class StoreSelectionAction(
    private val activity: FragmentActivity,
    private val newMarketViewModel: MarketplaceViewModel
) : (String, String) -> Unit {
    override fun invoke(store: String, name: String) {

        activity.onBackPressed()
        // id comes from StringDecoder and is the same for every store; only branchName and
        // brandTitle vary.
        val merchantInfo = Merchant(
            id = StringDecoder.decode("123163"),
            branchName = store,
            brandTitle = name
        )
        newMarketViewModel.selectedItemNavigation.value = NavigationItem.Tiendas
        activity.supportFragmentManager.popBackStack()
        newMarketViewModel.salesFlow = UiState.Loaded(merchantInfo)

    }
}
