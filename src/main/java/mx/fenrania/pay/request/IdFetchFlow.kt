/*
 * Builds a request URL from a vault prefix and idOT, after passing idOT through AppUtils.encrypt
 * with a decoded vault value. It runs the request through ServiceRepository and emits the one
 * resulting Resource to the collector.
 */
package mx.fenrania.pay.request

import app.strings.StringVault

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.StringCodec
import mx.fenvomex.client.feature.survey.repository.ServiceRepository

class IdFetchFlow(
    private val idOT: String,
    private val serviceApiClient: ServiceRepository
){
    suspend operator fun invoke(onEach : FlowCollector<Resource<ResponseWrapper>>){
        val urlRequest = StringVault.get("98379") + AppUtils.encrypt(idOT, StringCodec.decode(StringVault.get("98380")))
        val resource = serviceApiClient.request(urlRequest)
        // No loading state is emitted beforehand, unlike OtDetailFlow. The collector gets only the
        // repository's result, whether success or error.
        onEach.emit(resource)
    }
}
