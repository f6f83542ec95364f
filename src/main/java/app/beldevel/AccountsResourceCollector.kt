package app.beldevel

import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

/**
 * Posts every accounts emission; after a success it downloads the card resources and posts the
 * accounts again with their last transactions.
 */
class AccountsResourceCollector(
    private val viewModel: ZalviFenViewModel
) : FlowCollector<Resource<ZalviFenAccountsResponse>> {
    override suspend fun emit(value: Resource<ZalviFenAccountsResponse>) {
        viewModel.accountsLiveData.postValue(value)
        if (value.status != Status.SUCCESS) return

        viewModel.downloadResources()
        viewModel.accountsLiveData.postValue(viewModel.getLastTransactions(value))
    }
}
