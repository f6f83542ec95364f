/*
 * Keeps the request code and callback of one turnGPSOn call, so that a failed settings check goes
 * back to handleSettingsFailure on the same GpsEnabler.
 */
package mx.vellarel.le27fa135.util

import com.google.android.gms.tasks.OnFailureListener

class GpsFailureListener(
    private val gpsEnabler: GpsEnabler,
    private val requestCode: Int,
    private val function: (Boolean, Int?) -> Unit
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        gpsEnabler.handleSettingsFailure(requestCode, function, exception)
    }
}
