/*
 * Collects the terms-and-conditions response and reports its outcome on tpNipSuccessLiveData. On
 * success it then loads accounts through AccountStateCollector. No turn-on call is made on this
 * path, so the activation result comes from AccountStateCollector alone.
 */
package app.beldevel

import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class TermsStateCollector(
    private val viewModel: ZalviFenViewModel,
    private val curp: String
) : FlowCollector<Resource<ZalviFenTermsConditions.Case2SubResponse>> {
    override suspend fun emit(value: Resource<ZalviFenTermsConditions.Case2SubResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // This compares a numeric code with 200, not the string "0200"; a null payload
                // posts false.
                if (value.data?.code == 200) {
                    viewModel.tpNipSuccessLiveData.postValue(Resource.success(true))
                } else {
                    viewModel.tpNipSuccessLiveData.postValue(Resource.success(false))
                }
                // The accounts load follows the terms outcome whether it was true or false.
                val accountsFlow = viewModel.accountsFlow()
                accountsFlow.collect(AccountStateCollector(viewModel, curp))
            }

            Status.ERROR -> {
                viewModel.tpNipSuccessLiveData.postValue(
                    Resource.error(value.errorMessage, false)
                )
            }

            Status.LOADING -> {
                viewModel.tpNipSuccessLiveData.postValue(Resource.loading(true))
            }

            else -> {}
        }
    }
}
