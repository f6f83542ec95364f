/*
 * Publishes a reloaded account list after a revolving-credit activation and marks the activation
 * intent as succeeded; only SUCCESS emissions act, and loading or error ones change nothing.
 */
package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivation

class ZalviFenRevolvingCreditCollector(
    private val viewModel: ZalviFenViewModel,
    private val intent: ZalviFenViewModel.ActiveRevolvingCreditIntent,
    private val response: Resource<ZalviFenRevolvingCreditActivation.Response>
) : FlowCollector<Resource<ZalviFenAccountsResponse>> {
    override suspend fun emit(value: Resource<ZalviFenAccountsResponse>) {
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.accountsInfo.postValue(value)
            // The credit number comes from the activation response given at construction, not from
            // this emission; with no data or no numCuenta, a StringVault string is used.
            viewModel.revolvingCreditIntent.postValue(
                Resource.success(
                    intent.copy(
                        creditNumber = response.data?.numCuenta ?: StringVault.getString("101457"),
                        result = true
                    )
                )
            )
        }
    }
}
