/*
 * Collects the response to posting terms acceptance and drives the card activation chain. On
 * SUCCESS it publishes whether the post returned code "0200" and then turns on the card for curp
 * synchronously. If the turn-on succeeds, a fresh accounts flow is collected with
 * TurnOnCardCollector; otherwise an activation error is posted. ERROR and LOADING update only the
 * terms LiveData.
 */
package app.beldevel

import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class PostTermsCollector(
    private val viewModel: ZalviFenViewModel,
    private val curp: String
) : FlowCollector<Resource<ZalviFenTermsConditions.PostResponse>> {
    override suspend fun emit(value: Resource<ZalviFenTermsConditions.PostResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A null data payload fails this check, so success(false) is posted.
                if (value.data?.codigoRespuesta == "0200") {
                    viewModel.tpNipSuccessLiveData.postValue(Resource.success(true))
                } else {
                    viewModel.tpNipSuccessLiveData.postValue(Resource.success(false))
                }

                // This runs even when the terms code was not "0200", because turning on the card
                // depends only on the post having status SUCCESS.
                val turnOnResource = viewModel.api.turnOnCardSync(curp)

                if (turnOnResource.status == Status.SUCCESS) {
                    val turnOnCardFlow = viewModel.accountsFlow()
                    turnOnCardFlow.collect(
                        TurnOnCardCollector(
                            viewModel = viewModel,
                            turnOnResource = turnOnResource,
                            curp = curp
                        )
                    )
                } else {
                    // The error carries the turn-on error message and an intent with result false
                    // for this curp.
                    viewModel.activeCardLiveData.postValue(
                        Resource.error(
                            turnOnResource.errorMessage,
                            ZalviFenViewModel.ActiveVirtualCardIntent(
                                curp = curp,
                                result = false
                            )
                        )
                    )
                }
            }

            Status.ERROR -> {
                viewModel.tpNipSuccessLiveData.postValue(
                    Resource.error(
                        value.errorMessage,
                        false
                    )
                )
            }

            Status.LOADING -> viewModel.tpNipSuccessLiveData.postValue(Resource.loading(true))

            else -> {}
        }
    }
}
