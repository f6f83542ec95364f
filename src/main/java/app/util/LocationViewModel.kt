package app.util

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LocationViewModel(application: Application) : AndroidViewModel(application) {

// Almacena una instancia de Location
// y esta puede ser consultada en otros fragmentos
// todo:Darle el formato de MVVM

    companion object {
        /**
         * This lives in the companion, so one value is shared by all instances and outlives any
         * single ViewModel. It starts as null.
         */
        private var lastLocation: Location?=null
        fun getLastLocation(): Location? {
            return lastLocation
        }
        fun setLastLocation(location: Location?) {
            lastLocation = location
        }
    }

    //  locationLiveData is a LiveData that the fragment sets
    val locationLiveData: LiveData<Location> = MutableLiveData()

}
