/*
 * Copies the first vendor home entry's store data into both current store fields, then shows the
 * cart fragment.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment

class StoreLoadAndShowLambda(
    val newMarketViewModel: CheckoutViewModel,
    val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        // Missing store data is ignored; the cart is shown either way.
        try { newMarketViewModel.currentStore.value = newMarketViewModel.vendorHomeResponse.value!!.resp!!.first()!!.storeData!!; newMarketViewModel.currentStoreHome.value = newMarketViewModel.vendorHomeResponse.value!!.resp!!.first()!!.storeData!! } catch (e: Exception) { e.message }
        CartFragment.showFragment(activity.supportFragmentManager)
    }
}
