/*
 * Function object that wraps the order id and order in an OrderStatus marked FetchState.Cancelled,
 * then on the main dispatcher removes the first CartFragment, goes back one step and shows
 * TrackingFragment for that status.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order
import mx.dalteto.home.FetchState
import mx.dalteto.home.OrderStatus

/**
 * Thunk que cierra el carrito, vuelve atrás y abre el seguimiento con el estado del pedido.
 */
internal class SecurityDialogLauncher(
    private val cartViewModel: CheckoutViewModel,
    private val activity: FragmentActivity,
) : (String, Order) -> Unit {

    override fun invoke(orderId: String, order: Order) {
        // Built before launching, so the coroutine uses a status fixed at call time.
        val sec = OrderStatus(FetchState.Cancelled, orderId, order)
        cartViewModel.viewModelScope.launch(Dispatchers.Main) {
            // Only the first CartFragment found is removed; when none is attached, no transaction
            // is started.
            activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull()?.let { cart ->
                activity.supportFragmentManager.beginTransaction()
                    .remove(cart)
                    .commitAllowingStateLoss()
            }
            activity.onBackPressed()
            // Receives the cancelled OrderStatus built above, not the bare order.
            TrackingFragment.showForOrder(activity.supportFragmentManager, sec)
        }
    }
}
