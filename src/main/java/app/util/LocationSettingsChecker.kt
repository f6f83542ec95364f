/*
 * Checks whether device location settings meet a fixed high-frequency request and reports the
 * outcome through a (Boolean, Int?) callback. If the GPS provider is already on, it answers (true,
 * null) immediately. Otherwise it asks the Play services SettingsClient to check the prebuilt
 * request, with listeners tied to the activity. A success reports true. A resolvable failure
 * launches the system dialog under the caller's request code and reports (false, requestCode). An
 * unresolvable one shows a toast and reports (false, null). The constructor's context must be an
 * Activity, because it is cast to one on the fallback path.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

//Esta clase revisa la configuracion de localizacion del dispositivo
class LocationSettingsChecker(private val context: Context) {

    /**
     * Used only for the quick GPS-enabled check that skips the Play services round trip.
     */
    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    /**
     * Describes what the settings must support, a 10-second interval with updates no faster than
     * every 2 seconds; it is only checked against, never used to request locations.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = 100
        interval = 10000L
        fastestInterval = 2000L
    }
    private val settingsRequest: LocationSettingsRequest

    init {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        settingsRequest = builder.build()
        builder.setAlwaysShow(true)
    }

    /**
     * The GPS check is synchronous, but the fallback reports asynchronously through the Task
     * listeners; a non-Activity context makes the casts throw on that path.
     */
    fun checkLocationSettings(requestCode: Int, onGpsListener: (Boolean, Int?) -> Unit) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener(true, null)
        } else {
            // Binding the listeners to the Activity ties their registration to that activity's
            // lifecycle under the Tasks API.
            settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener(context as Activity) { response ->
                    onSettingsSuccess(onGpsListener, response)
                }
                .addOnFailureListener(context as Activity) { exception ->
                    handleResolutionFailure(this, requestCode, onGpsListener, exception)
                }
        }
    }

    companion object {
        private fun onSettingsSuccess(onGpsListener: (Boolean, Int?) -> Unit, response: LocationSettingsResponse) {
            onGpsListener(true, null)
        }

        private fun handleResolutionFailure(
            checker: LocationSettingsChecker,
            requestCode: Int,
            onGpsListener: (Boolean, Int?) -> Unit,
            exception: Exception
        ) {
            // The failure is assumed to be an ApiException, so any other exception type throws
            // here. Status codes other than the two handled below end without calling
            // onGpsListener.
            when ((exception as ApiException).statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        val resolvable = exception as ResolvableApiException
                        resolvable.startResolutionForResult(
                            checker.context as Activity,
                            requestCode
                        )
                        // Reported right after launching the dialog; the user's answer arrives
                        // later through onActivityResult with this same request code, so (false,
                        // requestCode) means the outcome is pending.
                        onGpsListener(false, requestCode)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // When the resolution intent cannot be sent, (false, null) is reported,
                        // the combination the fragment answers with its own dialog.
                        onGpsListener(false, null)
                    }
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    // Location settings are not satisfied. However, we have no way
                    // to fix the settings, so we won't show the dialog.
                    val err =
                        "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                    "Location_debug=$err"
                    Toast.makeText(
                        checker.context,
                        err,
                        Toast.LENGTH_LONG
                    ).show()
                    // Reported after the toast so the caller can react as it does for a failed
                    // resolution.
                    onGpsListener(false, null)
                }
            }
        }

    }

}
