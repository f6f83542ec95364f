/*
 * Makes sure the device's location provider is on before the caller continues, and reports the
 * outcome through a (Boolean, Int?) callback. turnGPSOn answers true at once when the provider is
 * already enabled. Otherwise it runs a settings check that init builds once, and a failed check
 * reaches handleSettingsFailure through GpsFailureListener.
 */
package mx.vellarel.le27fa135.util

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import app.strings.StringVault
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

class GpsEnabler(private val context: Context) {
    private val mSettingsClient: SettingsClient
    private val locationRequest: LocationRequest
    private val mLocationSettingsRequest: LocationSettingsRequest
    private val locationManager = context.getSystemService(
        StringVault.getString("128751")
    ) as LocationManager

    /**
     * Builds one high-accuracy request, with updates every 10000 ms and at most every 2000 ms,
     * that every turnGPSOn call reuses.
     */
    init {
        mSettingsClient = LocationServices.getSettingsClient(context)
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * The context must be an Activity whenever the provider is off, because both listeners are
     * registered against it.
     */
    fun turnGPSOn(
        requestCode: Int,
        function: (Boolean, Int?) -> Unit
    ) {
        if (locationManager.isProviderEnabled(StringVault.getString("128764"))) {
            function(true, null)
        } else {
            mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(context as Activity) { function(true, null) }
                .addOnFailureListener(
                    context,
                    GpsFailureListener(this, requestCode, function)
                )
        }
    }

    fun handleSettingsFailure(
        requestCode: Int,
        function: (Boolean, Int?) -> Unit,
        exception: Exception
    ) {
        // Status codes other than the two handled below leave the callback uncalled.
        when ((exception as ApiException).statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                val resolvable = exception as ResolvableApiException
                resolvable.startResolutionForResult(
                    context as Activity,
                    requestCode
                )
                // False with the request code tells the caller that the answer will come back as
                // an activity result for that code; a null code means no answer is pending.
                function(false, requestCode)
            } catch (e: IntentSender.SendIntentException) {
                function(false, null)
            }
            // The settings cannot be changed from here, so the user sees a long toast and the
            // callback gets false with no code.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                val errorMessage = StringVault.getString("128761")
                val msg = "${StringVault.getString("128762")}$errorMessage"
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                function(false, null)
            }
        }
    }
}
