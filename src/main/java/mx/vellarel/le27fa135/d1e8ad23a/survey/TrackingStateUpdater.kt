/*
 * Copies the latest tracking data from the observed route, technician-location and work-order
 * states into the mutable Compose states that the tracking screen draws from. Each update call
 * rebuilds the route and resolves the destination and technician points, taking the
 * technician-location response first and the work-order response second. It then branches on the
 * work-order status: success sets the step and OS text, while an error shows a dialog whose action
 * goes back. The subtitle is written last because it reads the step set just before.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtStatusMapper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.TrackingStep
import mx.vellarel.le27fa135.util.AppLogger
import app.util.AppUtils
class TrackingStateUpdater(
    private val route: SnapshotStateList<GeoPoint2>,
    private val technicianRouteState: State<List<GeoPoint2>?>,
    private val destination: MutableState<GeoPoint2?>,
    private val technicianLocationState: State<Resource<ResponseWrapper>>,
    private val otState: State<Resource<ResponseWrapper>>,
    private val technician: MutableState<GeoPoint2?>,
    private val isLoading: MutableState<Boolean>,
    private val trackingFragment: TrackingFragment2,
    private val currentStep: MutableState<TrackingStep?>,
    private val workOrderState: MutableState<Ot?>,
    private val osState: MutableState<String>,
    private val subTitleState: MutableState<String>
) {

    fun update() {
        val TAG = StringVault.getString("97607")
        AppLogger.e(TAG, StringVault.getString("97608"))
        // Clearing and refilling changes the same SnapshotStateList in place, so its readers
        // recompose with the new route. A null route leaves the list empty.
        route.clear()
        route.addAll(technicianRouteState.value ?: emptyList())

        // Update destination from the technician location data, falling back to the ot data
        destination.value = technicianLocationState.value.data?.responseVO?.ot?.ubicacionOT?.let {
            // When neither response has ubicacionOT, the destination becomes null instead of
            // keeping its previous value.
            GeoPoint2(it.latitudOT, it.longitudOT)
        } ?: otState.value.data?.responseVO?.ot?.ubicacionOT?.let {
            GeoPoint2(it.latitudOT, it.longitudOT)
        }

        // Update technician location
        technician.value = technicianLocationState.value.data?.responseVO?.ot?.ubicacionTecnico?.let {
            // Follows the same priority and null rule as the destination.
            GeoPoint2(it.latitud, it.longitud)
        } ?: otState.value.data?.responseVO?.ot?.ubicacionTecnico?.let {
            GeoPoint2(it.latitud, it.longitud)
        }

        // Set ot state value
        workOrderState.value = otState.value.data?.responseVO?.ot

        // Set loading state
        isLoading.value = otState.value.status == ResourceStatus.LOADING

        // Handle different states for ot status
        when (otState.value.status) {
            // currentStep changes only in this branch. If OtStatusMapper returns null, the
            // previous step stays.
            ResourceStatus.SUCCESS -> {
                // Set current step based on ot status
                workOrderState.value?.let {
                    OtStatusMapper.toStatus(it)?.also { status ->
                        currentStep.value = status
                    }
                }

                // Update OS state
                workOrderState.value?.responseOT?.os?.let { osValue ->
                    osState.value =
                        osValue.replace(StringVault.getString("97609").toRegex(), StringVault.getString("97610"))
                }

                // The log shows the OS text even when this call left it unchanged, because
                // responseOT or os was null.
                AppLogger.i(TAG, StringVault.getString("97611") + osState.value)
            }

            // The dialog text comes from the stored error message through VolleyUtils. Its action
            // calls navigateBack and leaves the screen.
            ResourceStatus.ERROR -> {
                // Show error dialog
                val errorMessage = VolleyUtils.getErrorMessage(otState.value.errorMessage)
                AppUtils.showErrorDialog(
                    trackingFragment.activity,
                    trackingFragment.requireActivity().getString(R.string.new_login__try_after),
                    errorMessage,
                    StringVault.getString("97612"),
                    { navigateBack(trackingFragment) }
                )
            }

            else -> {}
        }

        // Update subtitle info
        if (currentStep.value == TrackingStep.THREE) {
            // Only step THREE rewrites the subtitle, as prefix + ETA + suffix, with a fallback
            // text when eta is null. Other steps keep the last subtitle.
            subTitleState.value = StringVault.getString("97613") +
                    (trackingFragment.mViewModel.eta.value ?: StringVault.getString("97614")) +
                    StringVault.getString("97615")
        }
    }

    companion object {

        // Navigate back function
        fun navigateBack(trackingFragment: TrackingFragment2) {
            // Only delegates; both helpers end in the same back press.
            handleBackPress(trackingFragment)
        }

        // Handle back press in Android
        fun handleBackPress(trackingFragment: TrackingFragment2) {
            // Does nothing when the fragment has no activity.
            trackingFragment.activity?.onBackPressed()
        }
    }
}
