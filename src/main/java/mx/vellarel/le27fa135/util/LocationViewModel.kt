/*
 * Holds observable location and permission state; each field is declared as read-only LiveData
 * over a MutableLiveData, so code that updates it needs the mutable type.
 */
package mx.vellarel.le27fa135.util

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import mx.vellarel.le27fa135.permission.BiometricStatus

class LocationViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts with no value, so observers receive nothing until a location is set.
     */
    val location: LiveData<Location> = MutableLiveData<Location>()
    val permission: LiveData<Resource<Boolean>> = MutableLiveData<Resource<Boolean>>(Resource.loading(false))
    val permissionState: LiveData<BiometricStatus> = MutableLiveData<BiometricStatus>(BiometricStatus.UNDEFINED)

    companion object {
        // Lives in the companion, so every instance shares it and it outlives any single view
        // model.
        var lastCords: Location? = null
    }
}
