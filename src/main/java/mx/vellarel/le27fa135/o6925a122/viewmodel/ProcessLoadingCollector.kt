/*
 * Drives AccountViewModel's loading flag from a transaction-record flow and hands each finished
 * result to a required listener.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.melberio.response.model.TransactionRecord
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ProcessLoadingCollector(
    private val viewModel: AccountViewModel,
    private val processListener: Callback2<Resource<TransactionRecord>>
) : FlowCollector<Resource<TransactionRecord>> {
    override suspend fun emit(value: Resource<TransactionRecord>) {
        // Any non-loading status, success or error alike, clears the flag; a loading status sets
        // it.
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status != ResourceStatus.LOADING) {
            processListener.onFinish(value)
        }
    }
}
