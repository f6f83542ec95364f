/*
 * Collects an accounts flow and, on each successful emission only, publishes the accounts and then
 * a card activation result for curp; loading and error emissions change neither LiveData.
 */
package app.beldevel

import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class AccountStateCollector(
    private val viewModel: ZalviFenViewModel,
    private val curp: String
) : FlowCollector<Resource<ZalviFenAccountsResponse>> {
    override suspend fun emit(value: Resource<ZalviFenAccountsResponse>) {
        if (value.status == Status.SUCCESS) {
            viewModel.accountsLiveData.postValue(value)
            // Activation is reported as succeeded with code "0200" whatever the accounts payload
            // holds, since only the accounts status is checked.
            viewModel.activeCardLiveData.postValue(
                Resource.success(
                    ZalviFenViewModel.ActiveVirtualCardIntent(
                        curp = curp,
                        result = true,
                        activeCode = "0200"
                    )
                )
            )
        }
    }
}
