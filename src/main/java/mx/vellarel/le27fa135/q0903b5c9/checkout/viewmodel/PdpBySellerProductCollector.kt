package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.synorio.display.ErrorAction

/**
 * PdpBySellerProductCollector responsable de monitorear el estado de consumo del servicio (LOADING, ERROR, SUCCESS)
 * @param viewModel viewModel que utilizará la clase
 */
class PdpBySellerProductCollector(private val viewModel: ProductDetailViewModel) :
    FlowCollector<Resource<PageData>> {

    /**
     * [emit]
     * Función que detecta el estado del servicio y realizara una acción según el resultado (LOADING, ERROR, SUCCESS)
     */
    override suspend fun emit(value: Resource<PageData>) {
        // The flag is true only for LOADING, so every ERROR or SUCCESS emission clears it.
        CartStore.isLoading.value = value.status == ResourceStatus.LOADING
        // The products-to-add counter resets on every emission, LOADING included.
        viewModel.pdpTotalProductsToAdd.value = 0

        if (value.status == ResourceStatus.ERROR)
            viewModel.isError(value.errorMessage, ErrorAction.NOTHING)

        if (value.status == ResourceStatus.SUCCESS) {

            // Requires non-null data whose first component has a non-null result. A null or empty
            // id is reported as an error and nothing is stored.
            if (value.data!!.components[0].result!!.id.isNullOrEmpty()) {
                viewModel.isError(
                    VolleyError(StringVault.decryptSafe("127590")),
                    ErrorAction.NOTHING
                )
            } else {
                viewModel.pdpBySellerProductIdResponse.value =
                    value.data as PageData
                // State is reset only after the new response has been stored.
                viewModel.resetState()
            }
        }
    }

}
