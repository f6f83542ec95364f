/*
 * Emits a loading state, then exactly one error or success Resource to the collector. The first
 * repository request looks up an order by folio and phone. Its response is walked through
 * responseVO, ot and responseOT, and the idOT found there builds the URL of a second request whose
 * data is attached to the first wrapper.
 */
package mx.fenrania.pay.request

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.fenvomex.client.feature.survey.repository.ServiceRepository
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ReceiptDetailFlow(private val folio: String?, private val phone: String?, private val client: ServiceRepository) {
    // Loads the order by folio and phone, then attaches the order's detail before emitting it.
    suspend fun collect(collector:FlowCollector<Resource<ResponseWrapper>>){
        collector.emit(Resource.loading(null))
        // Both values are required; null or empty input emits an error without making any request.
        if(folio.isNullOrEmpty() || phone.isNullOrEmpty()){
            collector.emit(Resource.error(VolleyError(StringVault.decode("98360")), null))
        }else{
            var url = StringBuilder().append(StringVault.decode("98350"))
                .append(StringVault.decode("98351"))
                .append(folio)
                .append(StringVault.decode("98352"))
                .append(phone)
                .toString()
            val request = client.requestDetail(url)
            // A failed first request is passed through unchanged, keeping the repository's own
            // error.
            if(request.status == ResourceStatus.ERROR) {
                collector.emit(request)
            }else{
                val responseWrapper = request.data
                // Each missing level of the nested response emits its own error and stops the
                // lookup.
                if(responseWrapper == null){
                    collector.emit(Resource.error(VolleyError(StringVault.decode("98354")), null))
                }else{
                    val responseVO = responseWrapper.responseVO
                    if(responseVO == null){
                        collector.emit(Resource.error(VolleyError(StringVault.decode("98355")), null))
                    }else{
                        val serviceOrder = responseVO.ot
                        if(serviceOrder == null){
                            collector.emit(Resource.error(VolleyError(StringVault.decode("98356")), null))
                        }else{
                            val responseOrder = serviceOrder.responseOT
                            if(responseOrder == null){
                                collector.emit(Resource.error(VolleyError(StringVault.decode("98357")), null))
                            }else{
                                // The second URL is a fixed prefix from StringVault followed by
                                // the order's idOT.
                                url = StringBuilder().append(StringVault.decode("98358"))
                                    .append(responseOrder.idOT)
                                    .toString()
                                val detailRequest = client.requestDetail(url)
                                // The detail request's status is not checked: whatever data it
                                // returns is stored, and the wrapper is still emitted as success.
                                responseWrapper.detail = detailRequest.data
                                collector.emit(Resource.success(responseWrapper))

                            }
                        }
                    }
                }
            }
        }

    }
}
