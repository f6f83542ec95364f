/*
 * Function object that, on the main dispatcher, removes every CartFragment from the activity's
 * fragment manager in a single transaction and then shows TrackingFragment.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

/**
 * Thunk que quita el fragmento del carrito y muestra el de seguimiento.
 */
internal class ClearCartFragmentLauncher(
    private val cartViewModel: CheckoutViewModel,
    private val activity: FragmentActivity,
) : () -> Unit {

    override fun invoke() {
        // Fragment transactions need the main thread, and viewModelScope cancels this work if the
        // view model is cleared first.
        cartViewModel.viewModelScope.launch(Dispatchers.Main) {
            // commitAllowingStateLoss lets the removal go ahead even after the activity has saved
            // its state.
            activity.supportFragmentManager.beginTransaction()
                .apply { activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().forEach { remove(it) } }
                .commitAllowingStateLoss()
            TrackingFragment.show(activity.supportFragmentManager)
        }
    }
}
