package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

/** Updates days/status filters and reloads history orders. */
internal class FilterChangeHandler(
        private val trackingViewModel: TrackingViewModel,
) : (String, String) -> Unit {
        /** Sets [trackingViewModel.daysFiler] and [trackingViewModel.statusFiler], then calls
         * [trackingViewModel.getHistoryOrders]. */
        override fun invoke(
                days: String,
                status: String,
        ) {
                // Both filters are set before the argument-less getHistoryOrders call, so the
                // reload uses the new days and status.
                trackingViewModel.daysFiler.value = days
                trackingViewModel.statusFiler.value = status
                trackingViewModel.getHistoryOrders()
        }
}
