package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import mx.dalteto.home.SyncState
import mx.dalteto.home.UiState

/**
 * The base of the marketplace view models (cart, address, tracking and the activity's own): the
 * state that CartStore keeps in its companion, reached under the names the collectors use.
 */
open class MarketplaceViewModel(application: Application) : CartStore(application) {

    companion object {
        val isLoading: MutableState<Boolean> get() = CartStore.isLoading
        val _salesState: MutableState<UiState> get() = CartStore._salesState
        val _addressState: MutableState<SyncState> get() = CartStore._addressState
        val _cartState: MutableState<SyncState> get() = CartStore._cartState
        val StateAccessors: StateAccessors get() = mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.StateAccessors
    }
}

/** The shared holders of CartStore as the address and cart collectors and timers reach them. */
object StateAccessors {
    val isLoading: MutableState<Boolean> get() = CartStore.isLoading
    val _addressState: MutableState<SyncState> get() = CartStore._addressState
    val _cartState: MutableState<SyncState> get() = CartStore._cartState
}

/** The store and product detail view model, under the name the PDP collectors use. */
typealias ProductDetailViewModel = mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
