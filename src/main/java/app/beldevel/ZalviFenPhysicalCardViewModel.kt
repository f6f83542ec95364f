/*
 * Turns a shared ZalviFenViewModel's physical-card request and account data into a single tracking
 * result. Both sources are observed from construction until onCleared. Each update either posts a
 * result directly or calls repo.trackPhysicalCard, whose callback posts the result.
 */
package app.beldevel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.volley.VolleyError
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState
import mx.com.lanlevo.core41.cash.model.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import app.peltarex.ZalviFenRepository

class ZalviFenPhysicalCardViewModel(
    private val context: Application,
    private val repo: ZalviFenRepository,
    private val zalviFenVM: ZalviFenViewModel
) : BaseViewModel(context) {

    private val trackResult = MutableLiveData<Resource<ZalviFenPhysicalCardTrack.Response>>()

    /**
     * The physical-card request feeds handleAccountsResponse, and the accounts data feeds
     * handleTrackState.
     */
    private val physicalCardObserver =
        Observer<Resource<ZalviFenViewModel.RequestPhysicalCardIntent>> { handleAccountsResponse(it) }
    private val accountsObserver =
        Observer<Resource<ZalviFenAccountsResponse>> { handleTrackState(it) }

    /**
     * observeForever has no lifecycle owner, so only the removals in onCleared stop these
     * callbacks. LiveData requires this to run on the main thread.
     */
    init {
        zalviFenVM.physicalCardLiveData.observeForever(physicalCardObserver)
        zalviFenVM.accountsLiveData.observeForever(accountsObserver)
    }

    private fun handleAccountsResponse(resource: Resource<ZalviFenViewModel.RequestPhysicalCardIntent>) {
        if (resource.status == Status.SUCCESS) {
            // Null data counts as a failed request, the same as a false result.
            if (resource.data?.result != true) {
                trackResult.postValue(Resource.error(VolleyError("Request Physical card failed"), null))
                return
            }

            val idTracking = resource.data?.idTracking
            if (idTracking != null) {
                // An empty tracking id posts nothing, so trackResult keeps its previous value.
                // LOADING resources are ignored entirely.
                if (idTracking.isNotEmpty()) {
                    requestTracking(idTracking)
                }
            } else {
                trackResult.postValue(Resource.error(VolleyError("Can't fetch tracking id"), null))
            }
        } else if (resource.status == Status.ERROR) {
            trackResult.postValue(Resource.error(resource.errorMessage, null))
        }
    }

    private fun handleTrackState(resource: Resource<ZalviFenAccountsResponse>) {
        if (resource.status == Status.SUCCESS) {
            // A missing card status is replaced by a fixed string before ZalviFenTrackState.from
            // maps it.
            val state = ZalviFenTrackState.from(resource.data?.statusTarjetaFisica ?: "sin")

            // Only OnWay with a non-empty folio triggers a tracking request. Any other state
            // becomes a success response that carries just state.state.
            if (state is ZalviFenTrackState.OnWay) {
                if (state.folio.isNotEmpty()) {
                    requestTracking(state.folio)
                }
            } else {
                val r = ZalviFenPhysicalCardTrack.Response()
                r.status = state.state
                trackResult.postValue(Resource.success(r))
            }
        } else {
            // Any non-success status, including ERROR, is posted as loading.
            trackResult.postValue(Resource.loading(null))
        }
    }

    fun getTrackResult() = trackResult

    fun requestTracking(idTrack: String) {
        // The repository callback's resource is posted to trackResult unchanged.
        repo.trackPhysicalCard(idTrack) { getTrackResult().postValue(it) }
    }

    override fun onCleared() {
        zalviFenVM.physicalCardLiveData.removeObserver(physicalCardObserver)
        zalviFenVM.accountsLiveData.removeObserver(accountsObserver)
        super.onCleared()
    }
}
