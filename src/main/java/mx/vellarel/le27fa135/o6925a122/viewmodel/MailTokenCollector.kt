/*
 * Feeds a resource flow into the account view model: the loading flag tracks whether the status is
 * LOADING, and any other status is published to isMailTokenValid.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.melberio.response.model.ResultIdentifier
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class MailTokenCollector(private val viewModel: AccountViewModel) :
    FlowCollector<Resource<ResultIdentifier>> {
    override suspend fun emit(value: Resource<ResultIdentifier>) {
        viewModel.isLoading.value = (value.status == ResourceStatus.LOADING)
        if (value.status != ResourceStatus.LOADING) {
            viewModel.isMailTokenValid.value = value
        }
    }
}
