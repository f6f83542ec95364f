/*
 * Publishes a reloaded account list and posts a successful ActiveVirtualCardIntent for the given
 * curp; only SUCCESS emissions act, and others change nothing.
 */
package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse

class ZalviFenVirtualCardCollector(
    private val viewModel: ZalviFenViewModel,
    private val curp: String
) : FlowCollector<Resource<ZalviFenAccountsResponse>> {
    override suspend fun emit(value: Resource<ZalviFenAccountsResponse>) {
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.accountsInfo.postValue(value)
            // result is fixed at true and activeCode is a fixed StringVault string; the turn-on
            // collector instead takes both from its API response.
            viewModel.activeVirtualIntent.postValue(
                Resource.success(
                    ZalviFenViewModel.ActiveVirtualCardIntent(
                        result = true,
                        activeCode = StringVault.getString("101468"),
                        curp = curp
                    )
                )
            )
        }
    }
}
