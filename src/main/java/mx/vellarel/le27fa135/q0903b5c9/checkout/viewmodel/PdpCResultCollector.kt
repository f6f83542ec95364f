package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mx.cydanix.address.ServiceResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.com.talrolor.model.getErrorMessage
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * PdpCResultCollector responsable de monitorear el estado de consumo del servicio (LOADING, ERROR, SUCCESS)
 * @param viewModel viewModel que utilizará la clase
 */
class PdpCResultCollector(private val viewModel: ProductDetailViewModel) :
    FlowCollector<Resource<ServiceResult>> {

    /**
     * [emit]
     * Función que detecta el estado del servicio y realizara una acción según el resultado (LOADING, ERROR, SUCCESS)
     */
    override suspend fun emit(value: Resource<ServiceResult>) {

        // Unlike the other collectors, this one never touches the loading flag, so LOADING does
        // nothing.
        when (value.status) {
            ResourceStatus.ERROR -> {
                // errorResponse must be non-null. Malformed error JSON makes Gson throw before
                // isLoadingError is set.
                viewModel.errorResponse!!.value =
                    Gson().fromJson(
                        value.errorMessage.getErrorMessage(),
                        ErrorResponse3::class.java
                    )
                viewModel.isLoadingError.value = true
            }

            ResourceStatus.SUCCESS -> {

                value.data!!.cResult.toString()

                value.data!!.cResult.forEach {
                    it.toString()
                }
            }

            else -> {}
        }
    }

}
