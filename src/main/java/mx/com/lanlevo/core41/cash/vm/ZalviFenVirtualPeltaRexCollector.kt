/*
 * Maps a terms-acceptance response onto termsAccepted and, once a response arrives, reloads the
 * accounts through ZalviFenVirtualCardCollector for the same curp.
 */
package mx.com.lanlevo.core41.cash.vm

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions

class ZalviFenVirtualPeltaRexCollector(
    private val viewModel: ZalviFenViewModel,
    private val curp: String
) : FlowCollector<Resource<ZalviFenTermsConditions.Case2SubResponse>> {
    override suspend fun emit(value: Resource<ZalviFenTermsConditions.Case2SubResponse>) {
        when (value.status) {
            ResourceStatus.LOADING -> viewModel.termsAccepted.postValue(Resource.loading(true))
            ResourceStatus.SUCCESS -> {
                // A SUCCESS status with a body code other than 200, or with no body, posts false,
                // yet the account reload below still runs.
                if (value.data?.code == 200) {
                    viewModel.termsAccepted.postValue(Resource.success(true))
                } else {
                    viewModel.termsAccepted.postValue(Resource.success(false))
                }
                viewModel.getFlowAccountAccess().collect(ZalviFenVirtualCardCollector(viewModel, curp))
            }
            // On ERROR the message is kept and the accounts are not reloaded.
            ResourceStatus.ERROR -> viewModel.termsAccepted.postValue(
                Resource.error(value.errorMessage, false)
            )
            else -> {}
        }
    }
}
