/*
 * Keeps trackedCard, a LiveData of physical-card tracking results, fed by two sources on
 * zalviFenVM. A successful card request with a tracking id, or an accounts response whose card
 * status parses to OnWay with a folio, calls trackPhysicalCard, and that repository result is
 * posted as it comes. Other outcomes post an error, a loading state or a success built from the
 * parsed state. Both observers are registered in init with observeForever, so they react to every
 * emission, and whichever posts last decides what trackedCard shows.
 */
package mx.com.lanlevo.core41.cash.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

class ZalviFenTrackMV(val context: Application, val repo: ZalviFenAPI, val zalviFenVM: ZalviFenViewModel): BaseViewModel(context) {

    /**
     * Written only through postValue, so updates may come from any thread; each post replaces the
     * previous value.
     */
    var trackedCard = MutableLiveData<Resource<ZalviFenPhysicalCardTrack.Response>>()

    init {


        // listens to request physical card result
        //
        // if request was successful then request track card passing track id from response
        zalviFenVM.requestPhysicalCard.observeForever { requestPhysicalCardResource->

            when(requestPhysicalCardResource.status){
                ResourceStatus.SUCCESS -> {
                    // result must be exactly true; null data or a null result takes the error
                    // branch.
                    if (requestPhysicalCardResource.data?.result == true){

                        // A null idTracking posts an error, but an empty one posts nothing and
                        // leaves trackedCard as it was.
                        requestPhysicalCardResource.data?.idTracking?.let { trackingID->
                            if (trackingID.isNotEmpty()){
                                trackPhysicalCard(trackingID)
                            }


                        } ?: run {
                            trackedCard.postValue(Resource.error(VolleyError(StringVault.getString("101327")), null))
                        }

                    }else{
                        trackedCard.postValue(
                            Resource.error(
                                VolleyError(StringVault.getString("101326")), null))
                    }
                }
                // The request's own errorMessage is passed through; LOADING and other statuses are
                // ignored here.
                ResourceStatus.ERROR -> trackedCard.postValue(Resource.error(requestPhysicalCardResource.errorMessage, null))
                else -> { }
            }

        }


        // listens to accounts result
        //
        // if response tracking status involves a on way state
        // then request track card passing track id from response
        zalviFenVM.getAccounts().observeForever { accText->

            when(accText.status){
                ResourceStatus.SUCCESS -> {

                    // Null data or a null statusTarjetaFisica falls back to a StringVault default
                    // before ZalviFenTrackState.from parses it.
                    val trackState = ZalviFenTrackState.from(accText.data?.statusTarjetaFisica ?: StringVault.getString("101328"))

                    when(trackState){
                        is ZalviFenTrackState.OnWay -> {
                            // An OnWay state with an empty folio posts nothing.
                            if (trackState.folio.isNotEmpty()) {
                                trackPhysicalCard(trackState.folio)
                            }
                        }
                        else -> {
                            // For states other than OnWay no request is made; a new Response
                            // carrying only the parsed state is posted as success, so observers
                            // see the status without a tracking call.
                            val trackResponse = ZalviFenPhysicalCardTrack.Response()
                            trackResponse.status = trackState.state
                            trackedCard.postValue(Resource.success(trackResponse))

                        }
                    }

                }
                else -> {
                    // Every status other than success, ERROR included, is posted as loading with
                    // no data.
                    trackedCard.postValue(Resource.loading(null))
                }
            }
        }
    }


    /**
     * The Resource from the repository callback is posted unchanged, whatever its status.
     */
    fun trackPhysicalCard(trackingID:String){
        repo.trackPhysicalCard(trackingID) { trackCardResource->
            trackedCard.postValue(trackCardResource)
        }
    }
}
