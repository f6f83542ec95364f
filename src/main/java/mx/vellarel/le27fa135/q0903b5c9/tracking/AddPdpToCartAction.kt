/*
 * Function object that stores the product id as the PDP selection, then adds that product to the
 * cart with the view model's current PDP quantity and seller plus a true flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

/** Thunk que selecciona un producto y lo agrega directamente al carrito. */
internal class AddPdpToCartAction(
    private val cartViewModel: CheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        // Set first because the add call reads the id back from this holder.
        cartViewModel.pdpProductIDSelect.value = productId
        cartViewModel.addProductToCart(
            cartViewModel.pdpProductIDSelect.value,
            cartViewModel.pdpTotalProductsToAdd.value,
            cartViewModel.pdpSellerIDSelect.value,
            true
        )
    }
}
