package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.com.talrolor.model.getErrorMessage
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * PdpShippingCollector responsable de monitorear el estado de consumo del servicio (LOADING, ERROR, SUCCESS)
 * @param viewModel viewModel que utilizará la clase
 * @param cartId variable booleana de cartId
 */
class PdpShippingCollector(
    private val viewModel: ProductDetailViewModel,
    private val cartId: Boolean,
) :
    FlowCollector<Resource<Basket>> {

    /**
     * [emit]
     * Función que detecta el estado del servicio y realizara una acción según el resultado (LOADING, ERROR, SUCCESS)
     */
    override suspend fun emit(value: Resource<Basket>) {

        // The loading flag is never touched here, and LOADING emissions do nothing.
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

                value.data!!.shippingItems.toString()

                if (cartId) {
                    // currentStore must hold a Merchant with a non-null corporateName. Otherwise
                    // the cast or the !! throws.
                    viewModel.getCarId(true, (viewModel.currentStore.value as Merchant).corporateName!!)
                }
            }

            else -> {}
        }
    }

}
