/*
 * Stops the view model's timer if it was initialized, stops the pooler if hasToPool is set, then
 * pops the tracking nav controller.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.dalteto.home.CheckoutStep

internal class StopTrackingAction(
    private val trackingViewModel: TrackingViewModel,
    private val trackingNavController: NavController<CheckoutStep>
) : () -> Unit {

    override fun invoke() {
        if (trackingViewModel.lateClassTimer.isTimerInitialized()) {
            trackingViewModel.stopTimer()
        }

        // Any exception from stopping the pooler or from the pop is caught and dropped, so a
        // failed stop also skips the pop.
        try {
            if (trackingViewModel.pooler.hasToPool) {
                trackingViewModel.pooler.stop()
            }

            NavigationHelper.pop(trackingNavController)
        } catch (e: Exception) {
            e.message
        }
    }

}
