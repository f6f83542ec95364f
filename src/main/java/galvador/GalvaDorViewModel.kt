/*
 * Exposes GalvaDorAPI's flows to the UI as LiveData collected in viewModelScope's context. Bundle
 * price and locations build a new LiveData, and so a new request, on every access, while terms is
 * created once with the ViewModel and shared by all its observers.
 */
package galvador

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.core4.wifitotalplay.model.BundleServiceResponse
import mx.com.lanlevo.core4.wifitotalplay.model.MyItem
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class GalvaDorViewModel(context: Application) : AndroidViewModel(context) {

    private val application = context
    private val repository = GalvaDorAPI(application)
    val bundlePrice: LiveData<Resource<BundleServiceResponse>>
        get() = repository.bundlePriceFlow().asLiveData(context = viewModelScope.coroutineContext)

    /** The bundle price under the name the wifi screens call: each call starts a new request, as bundlePrice does. */
    fun fetchBundlePrice(): LiveData<Resource<BundleServiceResponse>> = bundlePrice

    fun fetchLocations(currentLoc: GeoPoint2): LiveData<Resource<ArrayList<MyItem>>> =
        repository.locationsFlow(currentLoc).asLiveData(context = viewModelScope.coroutineContext)

    /**
     * asLiveData starts the request only when this LiveData first gains an active observer, not at
     * construction.
     */
    val terms: LiveData<Resource<String>> =
        repository.termsFlow().asLiveData(context = viewModelScope.coroutineContext)
}
