/*
 * Publishes a reloaded account list and posts an ActiveVirtualCardIntent whose outcome comes from
 * the turn-on response given at construction; non-SUCCESS emissions change nothing.
 */
package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard

class ZalviFenVirtualCardTurnOnCollector(
    private val viewModel: ZalviFenViewModel,
    private val response: Resource<ZalviFenTurnOnCard.Response>,
    private val curp: String
) : FlowCollector<Resource<ZalviFenAccountsResponse>> {
    override suspend fun emit(value: Resource<ZalviFenAccountsResponse>) {
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.accountsInfo.postValue(value)
            // Success means codigoRespuesta equals a StringVault string; with no response data the
            // code is null, and activeCode falls back to another StringVault string.
            val isSuccess = response.data?.codigoRespuesta == StringVault.getString("101480")
            viewModel.activeVirtualIntent.postValue(
                Resource.success(
                    ZalviFenViewModel.ActiveVirtualCardIntent(
                        result = isSuccess,
                        activeCode = response.data?.codigoRespuesta ?: StringVault.getString("101481"),
                        curp = curp
                    )
                )
            )
        }
    }
}
