package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.com.talrolor.model.getErrorMessage
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * @param countProduct si es true, cuenta los productos de la tienda al obtener el carrito y no muestra la carga.
 * @param viewModel viewModel que utilizará la clase.
 * @param corporateName nombre corporativo usado para contar los productos.
 */
class PdpCarIdCollector(
    private val countProduct: Boolean,
    private val viewModel: ProductDetailViewModel,
    private val corporateName: String?,
) :
    FlowCollector<Resource<Basket>> {

    /**
     * [emit]
     * Función que detecta el estado del servicio y realizara una acción según el resultado (LOADING, ERROR, SUCCESS)
     */
    override suspend fun emit(value: Resource<Basket>) {
        // When counting products, the loading flag is never touched, so the count runs without
        // showing loading.
        if (!countProduct) CartStore.isLoading.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.ERROR -> {
                // errorResponse must be non-null. The error text is parsed as ErrorResponse3 JSON,
                // and Gson throws on malformed input.
                viewModel.errorResponse!!.value =
                    Gson().fromJson(
                        value.errorMessage.getErrorMessage(),
                        ErrorResponse3::class.java
                    )
                viewModel.isLoadingError.value = true
            }

            ResourceStatus.SUCCESS -> {
                // The cart is stored on every success, whether or not products are counted.
                CartStore._getCarIdResponse.value =
                    value.data!!
                // Counting needs both countProduct and a non-blank corporateName. Otherwise it is
                // skipped with no error.
                if (countProduct && !corporateName.isNullOrBlank()) viewModel.countProductOf(
                    corporateName
                )
            }

            else -> {}
        }
    }


}
