package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

/**
 * Forwards token-validation results to isTokenValid only once they stop loading, so observers
 * never see a LOADING value there. Meanwhile, isLoading follows the LOADING status.
 */
class TokenValidCollector(val viewModel: AccountViewModel): FlowCollector<Resource<ResponseRequestSMS>> {

    override suspend fun emit(resource: Resource<ResponseRequestSMS>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        if (resource.status != ResourceStatus.LOADING) viewModel.isTokenValid.value = resource
    }

}
