/*
 * A callback that stores the given index, unchanged, in the view model's indexLabel state.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class SetIndexLabel(private val cartViewModel: CheckoutViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        cartViewModel.indexLabel.value = index
    }
}
