/*
 * Posts the result of the terms-and-conditions post to the view model's termsAccepted live data.
 * Only after a successful post does it turn on the virtual card for curp. On success that result
 * goes through flowAccount to a ZalviFenVirtualCardTurnOnCollector, and on failure an error goes
 * to activeVirtualIntent.
 */
package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions

class TryActiveVirtualCardCollector(
    val viewModel: ZalviFenViewModel,
    val curp: String,
) : FlowCollector<Resource<ZalviFenTermsConditions.PostResponse>> {
    override suspend fun emit(value: Resource<ZalviFenTermsConditions.PostResponse>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // Success counts as accepted only when codigoRespuesta equals the vault string;
                // null data or any other code posts false.
                if (value.data?.codigoRespuesta == StringVault.decryptSafe("101486")) viewModel.termsAccepted.postValue(Resource.success(true))
                else viewModel.termsAccepted.postValue(Resource.success(false))
            }

            ResourceStatus.ERROR -> viewModel.termsAccepted.postValue(Resource.error(value.errorMessage, false))
            ResourceStatus.LOADING -> viewModel.termsAccepted.postValue(Resource.loading(true))
            else -> {}
        }
        // Loading, error and other statuses stop here, so the card is turned on only after a
        // successful post.
        if (value.status != ResourceStatus.SUCCESS) return
        val v = viewModel.zalviFenAPI.turnOnVirtualCardSync(curp)
        if (v.status == ResourceStatus.SUCCESS)
            viewModel.flowAccount.collect(
                ZalviFenVirtualCardTurnOnCollector(
                    viewModel,
                    v,
                    curp,
                )
            )
        else
            viewModel.activeVirtualIntent.postValue(
                Resource.error(
                    v.errorMessage,
                    ZalviFenViewModel.ActiveVirtualCardIntent(curp, false)
                )
            )

    }
}
