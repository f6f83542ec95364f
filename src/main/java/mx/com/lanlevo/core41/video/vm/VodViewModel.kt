/*
 * Exposes VOD banner and catalog data from VodAPI as LiveData for screens to observe. Banner and
 * catalog come from VodAPI flows collected in viewModelScope, and fetchCatalog collects the
 * catalog flow again into the same LiveData. getCatalog separately queues one catalog request on
 * VodAPI's request queue and keeps its Resource state.
 */
package mx.com.lanlevo.core41.video.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.repos.VodAPI
import mx.tv.mobile.ui.vod.model.BannerList
import mx.tv.mobile.ui.vod.model.CategoryList
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core4.vod.model.ResponseVod
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource as HomeResource
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import request.CatalogRequest

class VodViewModel constructor(private val context: Application) : AndroidViewModel(context) {

  private val vodAPI = VodAPI(context)

  private val _vodBanner = vodAPI.fetchResponseVodBanner().asLiveData(viewModelScope.coroutineContext)
  val vodBanner: LiveData<Resource<BannerList>>
    get() = _vodBanner

  /**
   * The cast lets fetchCatalog write new results into the LiveData that vodCatalog observers
   * already hold.
   */
  private val _vodCatalog = vodAPI.fetchCatalog().asLiveData(viewModelScope.coroutineContext) as MutableLiveData<Resource<CategoryList>>
  val vodCatalog: LiveData<Resource<CategoryList>>
    get() = _vodCatalog

  /**
   * The home screen's catalog card reads the catalog as a ResponseVod (CatalogRequest, the same
   * JSON as the VOD screen's), in the Resource form whose status it checks. The first call starts
   * the request; later calls get the same LiveData.
   */
  private val homeCatalog = MutableLiveData<HomeResource<ResponseVod>>()

  fun getCatalog(): LiveData<HomeResource<ResponseVod>> {
    // Loading is stored before the request is queued, so later calls skip this block even before a
    // response arrives; after an error the value stays non-null and no new request is made.
    if (homeCatalog.value == null) {
      homeCatalog.value = HomeResource.loading(null)
      vodAPI.mRequestQueue.add(
        CatalogRequest(
          CookieStore.getCurrentGalleta(),
          { homeCatalog.value = HomeResource.success(it) },
          { homeCatalog.value = HomeResource.error(it, null) }
        )
      )
    }
    return homeCatalog
  }

  fun fetchCatalog() {
    viewModelScope.launch {
      // Each call starts a new collection without cancelling earlier ones.
      vodAPI.fetchCatalog().collectLatest {
        _vodCatalog.value = it
      }
    }
  }
}
