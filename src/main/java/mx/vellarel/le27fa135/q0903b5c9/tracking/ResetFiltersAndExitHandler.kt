package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import mx.synorio.display.NavigationItem
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

/**
 * Resets filters and navigates to Store, then finishes the activity when opened from tracking,
 * otherwise pops the back stack.
 */
internal class ResetFiltersAndExitHandler(
        private val trackingViewModel: TrackingViewModel,
        private val newMarketViewModel: MarketplaceViewModel,
        private val activity: FragmentActivity,
) : () -> Unit {
        /** Resets filters, sets navigation to Store, and finishes the activity or pops the back stack. */
        override fun invoke() {
                // isFromTracking is read on every call, so the exit follows its current value.
                // Both branches reset filters and select Tiendas first; only the exit step
                // differs.
                if (TrackingFragment.isFromTracking) {
                        trackingViewModel.resetFilters()
                        newMarketViewModel.selectedItemNavigation.value = NavigationItem.Tiendas
                        // Finishing ends the whole activity instead of popping one fragment.
                        activity.finish()
                } else {
                        trackingViewModel.resetFilters()
                        newMarketViewModel.selectedItemNavigation.value = NavigationItem.Tiendas
                        activity.supportFragmentManager.popBackStack()
                }
        }
}
