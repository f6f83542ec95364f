/*
 * Collects the keys request and, once it succeeds, runs the WhatsApp token request inside the same
 * emit, so the second flow is collected before the keys flow continues. The loading flag follows
 * whichever flow is emitting, and every keys status is stored, including LOADING.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType

class WhatsAppTokenCollector(
    private val viewModel: AccountViewModel
) : FlowCollector<Resource<ZalviFenKeys.Response>> {
    override suspend fun emit(value: Resource<ZalviFenKeys.Response>) {
        viewModel.isLoading.value = (value.status == ResourceStatus.LOADING)
        viewModel.keysResponse.value = value
        // Send the WhatsApp token only once the keys have been fetched
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.repository.sendWAToken(
                viewModel.phone,
                viewModel.keysResponse.value?.data!!
            ).collect(object : FlowCollector<Resource<ResponseRequestSMS>> {
                override suspend fun emit(smsResource: Resource<ResponseRequestSMS>) {
                    viewModel.isLoading.value = (smsResource.status == ResourceStatus.LOADING)
                    // The token result and the WHATS token type are recorded together, only once
                    // the token request has settled.
                    if (smsResource.status != ResourceStatus.LOADING) {
                        viewModel.registerResponse.value = smsResource
                        viewModel.tokenType = TokenType.WHATS
                    }
                }
            })
        }
    }
}
