package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import mx.synorio.display.NavigationItem
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

/** Resets filters, sets navigation to Store, and pops the fragment stack. */
internal class ResetFiltersAndPopHandler(
        private val trackingViewModel: TrackingViewModel,
        private val newMarketViewModel: MarketplaceViewModel,
        private val activity: FragmentActivity,
) : () -> Unit {
        /** Resets filters, sets navigation to Store, and pops the back stack. */
        override fun invoke() {
                // Same steps as the non-tracking branch of ResetFiltersAndExitHandler.
                // popBackStack is asynchronous, so the pop happens after these state changes are
                // applied.
                trackingViewModel.resetFilters()
                newMarketViewModel.selectedItemNavigation.value = NavigationItem.Tiendas
                activity.supportFragmentManager.popBackStack()
        }
}
