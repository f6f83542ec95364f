/*
 * Fetches one device location and publishes it through an activity-scoped LocationViewModel. On
 * each start it checks the coarse and fine location permissions and asks for them if either is
 * missing. Once both are granted, it registers itself with LocationManager for updates. The first
 * fix is written to the view model's LiveData and the listener is removed, so each start yields at
 * most one location. If the provider is disabled, LocationSettingsChecker is used with request
 * code 1000. Refusing the permission, the settings prompt or this fragment's own GPS dialog shows
 * a toast and presses back.
 */
package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.config.AppBuildInfo

class LocationFragment : Fragment(), LocationListener {

    //todo:Hacer este fragmento Abstrato para que este haga todas las funciones y cualquier
    // otro que lo herede solo deben programarse sus atributos
    // y sus funciones dadas

    var locationManager: LocationManager? = null
    /**
     * Assigned in onStart from the activity's ViewModelProvider, so every fragment of the same
     * activity sees the same instance and the location written by onLocationChanged.
     */
    var locationViewModel:LocationViewModel?=null
    /**
     * Matched in onRequestPermissionsResult; results that arrive with any other request code are
     * ignored there.
     */
    private val permissionRequestCode = 100
    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Shared exit path for a denied permission, a cancelled settings resolution and the "No"
     * button of the GPS dialog: it shows a long toast, then triggers the activity's back handling
     * to leave the fragment.
     */
    private fun exitWithoutPermission(){
        val fragmentActivity = requireActivity()
        if(fragmentActivity != null){
            Toast.makeText(fragmentActivity, "Debes permitir el acceso a tu ubicacion para poder brindarte el servicio", Toast.LENGTH_LONG)
                .show()
        }
        requireActivity().onBackPressed()
    }
    /**
     * Lint is silenced because the permissions are checked at runtime here; when either one is
     * missing, no request is made and nothing is reported.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationManager =
                requireActivity()!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Zero time and distance ask for every fix the provider produces, which is acceptable
            // because onLocationChanged unregisters after the first one.
            val minTime = 0L
            val minDistance = 0f
            locationManager?.requestLocationUpdates(
                if (AppBuildInfo.debug && AppUtils.isEmulator()) {
                    LocationManager.GPS_PROVIDER
                } else {
                    LocationManager.NETWORK_PROVIDER
                },
                minTime,
                minDistance,
                this
            )
        }
    }

    private fun requestLocationPermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            permissionRequestCode
        )
    }

    /**
     * Request code 1000 is the one onProviderDisabled passes to the settings checker; of the two
     * result codes, only cancellation triggers an action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            // Check the result of the user's response to the dialog
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // User accepted the dialog prompt to enable GPS
                }
                Activity.RESULT_CANCELED -> {
                    // The user canceled the dialog prompt
                    exitWithoutPermission()
                }
            }
        }
    }

    /**
     * The listener was registered from the main thread without a Looper, so this callback runs
     * there and setting value directly is allowed. Removing updates right after makes the request
     * one-shot until tryToGetMyLocation runs again.
     */
    override fun onLocationChanged(location: Location) {
        (locationViewModel?.locationLiveData as? MutableLiveData<Location>)?.value =  location
        locationManager?.removeUpdates(this)
    }

    /**
     * Passes showGpsDialog as the callback, so this fragment's own dialog only appears for the
     * outcomes the checker reports as (false, null).
     */
    override fun onProviderDisabled(provider: String) {
        "Disabled = $provider"
        val locationChecker = LocationSettingsChecker(requireActivity())
        locationChecker.checkLocationSettings(1000,::showGpsDialog)
    }

    /**
     * The dialog is shown only for (false, null), which the checker reports when no system
     * resolution could be started. (false, requestCode) means the system dialog is already up, and
     * (true, null) means settings are fine, so both skip it.
     */
    private fun showGpsDialog(isEnabled: Boolean,res:Int?) {
        if (!isEnabled && (res == null)) {
            // Show a dialog or take appropriate action to prompt the user to enable GPS
            val builder = AlertDialog.Builder(requireActivity())
            // The dialog cannot be dismissed, so the user must choose. "Si" opens the system
            // location settings and finishes the host activity.
            builder.setCancelable(false)
                .setMessage("Necesitamos que enciendas tú ubicación")
                .setPositiveButton("Si") { _, _ ->
                    // Show location settings when the user acknowledges the alert dialog
                    requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    requireActivity().finish()
                }
                .setNegativeButton("No") { _, _ ->
                    exitWithoutPermission()
                }
                .create()
                .show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // A cancelled permission interaction can deliver an empty array; with fewer than two
            // results, the method returns without exiting or starting updates.
            if (grantResults.size < 2) return
            // Only the second entry, the fine-location result, decides the outcome; the coarse
            // result at index 0 is not read.
            if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
                exitWithoutPermission()
            } else {
                startLocationUpdates()
            }
        }
    }

    /**
     * Runs each time the fragment becomes visible, so a fresh one-shot request is made on every
     * return, paired with the removal in onStop.
     */
    override fun onStart() {
        super.onStart()
        locationViewModel = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        tryToGetMyLocation()
    }

    override fun onStop() {
        super.onStop()
        locationManager?.removeUpdates(this)
    }


    override fun onStatusChanged(s: String?, status: Int, bundle: Bundle?) {
        "Changed $s, status = $status extras = ${bundle?.keySet()?.map { bundle.get(it) }}"
    }
    /**
     * Either starts updates directly or starts the permission request, whose outcome comes back
     * through onRequestPermissionsResult.
     */
    fun tryToGetMyLocation(){
            if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                startLocationUpdates()
            } else {
                requestLocationPermissions()
            }
        }
    override fun onProviderEnabled(provider: String) {
        "Enabled = $provider"
    }

}
