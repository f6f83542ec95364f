package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.peltarex.VodRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mx.com.lanlevo.core4.vod.model.ResponseVod
import mx.com.lanlevo.core4.vod.model.ResponseVodBanner
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

/**
 * The VOD screen's banners and catalog, read through [VodRepository]. The banners load once, when
 * first observed; the catalog loads on each [loadVod].
 */
class VodViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = VodRepository(application)

    private val banners: LiveData<Resource<ResponseVodBanner>> =
        repository.fetchResponseVodBanner().asLiveData(viewModelScope.coroutineContext)

    private val vodCatalog = MutableLiveData<Resource<ResponseVod>>()

    fun getBanners(): LiveData<Resource<ResponseVodBanner>> = banners

    fun getVodCatalog(): LiveData<Resource<ResponseVod>> = vodCatalog

    fun loadVod() {
        viewModelScope.launch {
            repository.fetchCatalog().collectLatest { vodCatalog.value = it }
        }
    }
}
