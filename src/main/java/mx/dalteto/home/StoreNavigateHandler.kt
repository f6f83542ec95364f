/*
 * Opens a seller's store from search. It builds a Merchant from the Seller and stores it as the
 * current store. It then records the search context, empties the old product list and requests the
 * store's products with postPCP before navigating.
 */
package mx.dalteto.home

import app.strings.StringVault

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreModes
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class StoreNavigateHandler(
    private val newMarketViewModel: CheckoutViewModel,
    private val navController: NavController<NavRoute>
) : (Seller) -> Unit {
    override fun invoke(p1: Seller) {
        newMarketViewModel.resultSearch.value = true
        val name = p1.name
        // Both modes stay null when the seller has no methodSend.
        val modes = StoreModes(
            ondemand = p1.methodSend?.ondemand,
            multistore = p1.methodSend?.multistore
        )
        val sellerID = p1.sellerID
        // An empty img list, or a missing media, img or first URL, falls back to a vault string.
        val url = p1.media?.img?.getOrNull(0)?.url ?: StringVault.getString("123621")
        val storeOpen = p1.storeOpen
        val corporateName = p1.corporateName.toString()
        val storeData = Merchant(
            corporateColorCode = StringVault.getString("123622"),
            corporateName = corporateName,
            name = name,
            logo = url,
            sellerID = sellerID,
            methodSend = modes,
            open = storeOpen
        )
        newMarketViewModel.currentStore.value = storeData
        // The current search text is saved here and is also the last argument to postPCP; this
        // handler never changes it.
        newMarketViewModel.optionSearch.value = newMarketViewModel.edsseachtext.value
        newMarketViewModel.searchNameStore.value = p1.name.toString()
        // Empties the existing list in place. Nothing happens when pcpResponse holds null or has
        // no productos.
        newMarketViewModel.pcpResponse.value?.productos?.clear()
        // A null seller ID becomes the text "null" here, while Merchant keeps the raw value.
        val sellerId = p1.sellerID.toString()
        newMarketViewModel.postPCP(
            StringVault.getString("123623"),
            StringVault.getString("123624"),
            sellerId,
            false,
            newMarketViewModel.edsseachtext.value
        )
        NavigationHelper.navigate(navController, NavRoute.Error)
    }
}
