package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * Publica el estado del carrito tras agregar un producto.
 *   similarProduct = true  → SimilarProductAdded
 *   similarProduct = false → ProductAdded
 */
internal class AddProductCollector(
    private val similarProduct: Boolean,
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<Basket>> {

    override suspend fun emit(resource: Resource<Basket>) {
        // The loading flag is recomputed on every emission, so any non-LOADING status clears it.
        CartStore.isLoading.value = (resource.status == ResourceStatus.LOADING)
        when (resource.status) {
            // ERROR resources must carry an errorMessage; the non-null assertion throws otherwise.
            ResourceStatus.ERROR -> CartStore._cartState.value =
                SyncState.ErrorState(error = resource.errorMessage!!)

            ResourceStatus.SUCCESS -> {
                // Both branches raise the add-product message; only the published cart state
                // differs.
                if (similarProduct) {
                    viewModel.isMessageAddProduct.value = true
                    CartStore._cartState.value = SyncState.SimilarProductAdded
                } else {
                    viewModel.isMessageAddProduct.value = true
                    CartStore._cartState.value = SyncState.ProductAdded
                }
            }

            else -> {}
        }
    }
}
