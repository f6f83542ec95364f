/*
 * Exposes the repository's terms, location and price requests to the UI as LiveData, converting
 * each returned flow with asLiveData on viewModelScope's context so collection stops once the
 * ViewModel is cleared.
 */
package mx.com.braretro.onboarding.galvador.vm

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import mx.talrolor.core.onboarding.wifi.model.ClusterMarker
import mx.talrolor.core.onboarding.wifi.model.PriceInfo
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2

@StabilityInferred(parameters = 0)
class GalvaDorViewModel(val context: Application) : AndroidViewModel(context) {
    /**
     * A single repository, built from the Application context, serves all three requests.
     */
    private val galvaDorAPI = WifiRepository(context)
    private val _terms : LiveData<Resource<String>> =
        galvaDorAPI.fetchTermsAndConditions().asLiveData(
            viewModelScope.coroutineContext)

    /**
     * Every call converts a new flow, so a fresh LiveData must be observed for each geoPoint.
     */
    fun getLocations(geoPoint: GeoPoint2): LiveData<Resource<ArrayList<ClusterMarker>>> =
        galvaDorAPI.fetchLocations(geoPoint).asLiveData(
            viewModelScope.coroutineContext)

    fun getGalvaDorPrice(): LiveData<Resource<PriceInfo>> =
        galvaDorAPI.fetchGalvaDorPrice().asLiveData(
            viewModelScope.coroutineContext)
}
