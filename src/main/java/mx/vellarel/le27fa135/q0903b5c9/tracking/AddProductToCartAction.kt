package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

/** Thunk que agrega un producto al carrito con los parámetros actuales de PDP. */
internal class AddProductToCartAction(
    private val cartViewModel: CheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        // Unlike AddPdpToCartAction, this leaves pdpProductIDSelect unchanged; only quantity and
        // seller are read from PDP state.
        cartViewModel.addProductToCart(
            productId,
            cartViewModel.pdpTotalProductsToAdd.value,
            cartViewModel.pdpSellerIDSelect.value
        )
    }
}
