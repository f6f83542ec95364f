/*
 * Exposes home-screen data from HomeRepository and TvChannelRepository as LiveData, each one a
 * repository Flow converted with asLiveData on viewModelScope. The menu, recommendations, channel
 * list, bundles and page are built once, when the ViewModel is created, and the getters return
 * those same objects, so every observer shares one stream. Container lookups and the activation
 * token build a new stream on each call.
 */
package mx.com.lanlevo.core41.home.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.peltarex.HomeRepository
import app.peltarex.TvChannelRepository
import mx.com.lanlevo.core4.auth.model.LoginResponse
import mx.com.lanlevo.core4.home.model.BundleByCategory
import mx.com.lanlevo.core4.home.model.MenuSection
import mx.com.lanlevo.core4.home.model.Parameters
import mx.com.lanlevo.core41.delivery.webservices.pojo.RecommendationsResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.core5.home.model.ResponseGetPage
import mx.com.lanlevo.video.totalplay.model.CanalesPorPerfil
import java.util.ArrayList

class HomeViewModel(val context: Application) : AndroidViewModel(context) {
    private val menuAPI = HomeRepository(context)
    private val tvAPI = TvChannelRepository(context)

    /**
     * asLiveData collects the Flow only while the LiveData has active observers, and that
     * collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    private val _bottomMenu: LiveData<Resource<ArrayList<MenuSection>>> = menuAPI.fetchMenu().asLiveData(viewModelScope.coroutineContext)
    private val _recomendatios: LiveData<Resource<RecommendationsResponse>> = menuAPI.fetchDeliveryRecommendations().asLiveData(viewModelScope.coroutineContext)
    private val _channelList: LiveData<Resource<CanalesPorPerfil?>> = tvAPI.fetchChannelList().asLiveData(viewModelScope.coroutineContext)
    private val _bundlesByCategory: LiveData<Resource<Array<BundleByCategory>>> = menuAPI.fetchDisneyBundle().asLiveData(viewModelScope.coroutineContext)
    private val _disneyPage: LiveData<Resource<ResponseGetPage>> = menuAPI.fetchDisneyPage().asLiveData(viewModelScope.coroutineContext)

    /**
     * Each call wraps a fresh Flow, so observing two results runs two separate lookups, even for
     * equal parameters.
     */
    fun fetchContainerByAlias(parameters: Parameters): LiveData<Resource<ElementsItem>> = menuAPI.fetchContainerByAlias(parameters).asLiveData(viewModelScope.coroutineContext)

    fun getBundleByCategory(): LiveData<Resource<Array<BundleByCategory>>> {
        return _bundlesByCategory
    }

    fun getDisneyPage(): LiveData<Resource<ResponseGetPage>> {
        return _disneyPage
    }

    fun getBottomMenu(): LiveData<Resource<ArrayList<MenuSection>>> {
        return _bottomMenu
    }

    fun getChannelList(): LiveData<Resource<CanalesPorPerfil?>> {
        return _channelList
    }

    /**
     * Not cached: every call returns a new LiveData that requests a token again once it is
     * observed.
     */
    fun getDisneyActivationToken(): LiveData<Resource<LoginResponse>> = menuAPI.fetchDisneyToken().asLiveData(viewModelScope.coroutineContext)

    fun getDeliveryRecommendations(): LiveData<Resource<RecommendationsResponse>> {
        return _recomendatios
    }
}
