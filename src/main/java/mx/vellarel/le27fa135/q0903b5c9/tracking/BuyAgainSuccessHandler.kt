package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

/** Clears the buy-again success flag and shows the cart. */
internal class BuyAgainSuccessHandler(
        private val trackingViewModel: TrackingViewModel,
        private val activity: FragmentActivity,
) : () -> Unit {
        /** Sets [trackingViewModel.flagBuyAgainSuccess] to false and calls [CartFragment.showFragment]. */
        override fun invoke() {
                // The flag is cleared before the cart is shown, so observers of
                // flagBuyAgainSuccess already see false when CartFragment is requested.
                trackingViewModel.flagBuyAgainSuccess.value = false
                CartFragment.showFragment(activity.supportFragmentManager)
        }
}
