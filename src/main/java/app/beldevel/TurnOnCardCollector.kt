/*
 * Collects the accounts flow after a card turn-on call. On each successful emission only, it
 * publishes the accounts and an activation result for curp that is derived from the earlier
 * turn-on response.
 */
package app.beldevel

import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class TurnOnCardCollector(
    private val viewModel: ZalviFenViewModel,
    private val turnOnResource: Resource<ZalviFenTurnOnCard.Response>,
    private val curp: String
) : FlowCollector<Resource<ZalviFenAccountsResponse>> {
    override suspend fun emit(value: Resource<ZalviFenAccountsResponse>) {
        if (value.status == Status.SUCCESS) {
            viewModel.accountsLiveData.postValue(value)
            viewModel.activeCardLiveData.postValue(
                Resource.success(
                    ZalviFenViewModel.ActiveVirtualCardIntent(
                        curp = curp,
                        result = turnOnResource.data?.codigoRespuesta == "0200",
                        activeCode = turnOnResource.data?.codigoRespuesta ?: ""
                    )
                )
            )
        }
    }
}
