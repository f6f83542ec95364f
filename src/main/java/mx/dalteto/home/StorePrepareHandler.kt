/*
 * Prepares a store from an optional Seller. When p2 is true, it only sets the search-result flag;
 * otherwise it clears the flag and resets the search text. In both cases a Merchant goes to
 * prepareStore.
 */
package mx.dalteto.home

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class StorePrepareHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (Seller?, Boolean) -> Unit {
    override fun invoke(p1: Seller?, p2: Boolean) {
        // This one string is used both as the reset search text and as the fallback logo.
        val s = StringVault.getString("123608")
        if (p2) {
            newMarketViewModel.resultSearch.value = true
        } else {
            newMarketViewModel.resultSearch.value = false
            newMarketViewModel.edsseachtext.value = s
        }
        // A null seller still builds Merchant, with a null name and methodSend.
        val corporateName = p1?.corporateName
        val url = p1?.media?.img?.getOrNull(0)?.url ?: s
        val methodSend = p1?.methodSend
        // The name always comes from the vault, never from the seller.
        val storeData = Merchant(
            name = StringVault.getString("123609"),
            corporateName = corporateName,
            logo = url,
            methodSend = methodSend
        )
        newMarketViewModel.prepareStore(storeData)
    }
}
