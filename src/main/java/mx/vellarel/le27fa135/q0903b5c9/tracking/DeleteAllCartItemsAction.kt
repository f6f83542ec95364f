package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

/** Thunk que elimina todos los ítems del carrito. */
internal class DeleteAllCartItemsAction(
    private val cartViewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        // No confirmation or thread switch happens here.
        cartViewModel.postDeleteAllItemsCartActive()
    }
}
