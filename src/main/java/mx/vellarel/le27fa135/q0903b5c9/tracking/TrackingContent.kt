/*
 * Composable entry that draws the fragment's tracking navigation with its activity, both view
 * models and the current tracking state, and adds an empty dialog while loading.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.AlertDialogs

internal class TrackingContent(private val trackingFragment: TrackingFragment) {

    @Composable
    operator fun invoke() {

        val activity = trackingFragment.requireActivity()  // Access the activity here
        trackingFragment.TrackingNavigation(
            activity,
            trackingFragment.trackingViewModel(),
            trackingFragment.newMarketViewModel(),
            trackingFragment.trackingViewModel().dataTrackingState.value
        )
        // _isLoading must hold a value here; a null makes the !! throw during composition.
        if (trackingFragment.trackingViewModel()._isLoading.value!!) {
            AlertDialogs.emptyDialogPreview()
        }
    }
}
