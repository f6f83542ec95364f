/*
 * Chains two requests: every keys emission is stored in keysResponse, and on SUCCESS its data is
 * sent with viewModel.phone through repository.sendToken, whose stream SmsRegisterCollector
 * handles.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class SendTokenCollector(private val viewModel: AccountViewModel) : FlowCollector<Resource<ZalviFenKeys.Response>> {
    override suspend fun emit(value: Resource<ZalviFenKeys.Response>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        viewModel.keysResponse.value = value

        // sendToken is collected inside emit, so the keys flow stays suspended until the token
        // flow completes.
        if (value.status == ResourceStatus.SUCCESS)
            viewModel.repository.sendToken(
                viewModel.phone,
                viewModel.keysResponse.value?.data!!
            ).collect(
                SmsRegisterCollector(
                    viewModel
                )
            )
    }
}
