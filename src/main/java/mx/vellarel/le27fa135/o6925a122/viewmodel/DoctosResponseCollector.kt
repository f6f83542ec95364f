/*
 * Stores each document-list result in the view model's doctosResponse, skipping loading emissions
 * so the prior value is kept until a non-loading result arrives.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.melberio.response.model.DocumentList

class DoctosResponseCollector(private val viewModel: AccountViewModel) : FlowCollector<Resource<DocumentList>> {
    override suspend fun emit(resource: Resource<DocumentList>) {
        if (resource.status != ResourceStatus.LOADING) {
            viewModel.doctosResponse.value = resource
        }
    }
}
