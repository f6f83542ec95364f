/*
 * Sets flagBuyAgainSuccess back to false and then shows CartFragment through the given activity's
 * support fragment manager, in that order, each time it is invoked.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

internal class BuyAgainSuccessAction(
    private val trackingViewModel: TrackingViewModel,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        trackingViewModel.flagBuyAgainSuccess.value = false

        CartFragment.showFragment(activity.supportFragmentManager)

    }


}
