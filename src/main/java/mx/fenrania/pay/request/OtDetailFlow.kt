/*
 * Loads the record for otId, then its detail, as two chained ServiceRepository requests, and
 * reports progress to a flow collector. Loading is emitted first. It is followed by one final
 * Resource: an error for a non-positive id, a failed first request, a missing body or a body
 * status of -1; otherwise a success carrying the wrapper with its detail attached.
 */
package mx.fenrania.pay.request

import app.strings.StringVault

import com.android.volley.VolleyError

import kotlinx.coroutines.flow.FlowCollector

import mx.fenvomex.client.feature.survey.repository.ServiceRepository
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class OtDetailFlow(
    private val otId: Long,
    private val serviceApiClient: ServiceRepository
){
    suspend operator fun invoke(onEach : FlowCollector<Resource<ResponseWrapper>>){
        onEach.emit(Resource.loading(null))
        // Zero and negative ids are rejected before any network call is made.
        if(otId <= 0){
            onEach.emit(Resource.error(VolleyError(StringVault.get("98376")), null))
            return
        }
        val urlOt = StringVault.get("98369") + StringVault.get("98370") + otId
        val resourceOt = serviceApiClient.request(url = urlOt)

        // The repository's error Resource is forwarded unchanged, so its original error reaches
        // the collector.
        if(resourceOt.status == ResourceStatus.ERROR){
            onEach.emit(resourceOt)
            return
        }

        val wrapper = resourceOt.data
        if(wrapper == null){
            onEach.emit(Resource.error(VolleyError(StringVault.get("98372")), null))
            return
        }
        // A status of -1 in the body marks a failure even though the request itself did not fail.
        // The body's message is used when present, otherwise a vault fallback.
        if(wrapper.responseVO?.status == -1) {
            val failMessage = wrapper.responseVO?.message ?: StringVault.get("98373")
            onEach.emit(Resource.error(VolleyError(failMessage), null))
            return
        }
        // Falls back to the requested id when the response carries none
        val idOt = wrapper.responseVO?.ot?.responseOT?.idOT ?: otId
        val urlDetail = StringVault.get("98374") + idOt
        // The detail request's status is not checked. If it fails, wrapper.detail becomes null and
        // success is still emitted.
        val resourceDetail = serviceApiClient.request(urlDetail)
        wrapper.detail = resourceDetail.data
        onEach.emit(Resource.success(wrapper))
    }
}
