/*
 * Holds checkout and home state as Compose MutableState objects in a companion object, so every
 * CartStore instance and subclass shares the same values. The instance properties are getters over
 * those shared holders: some expose them as read-only State, and others as MutableState that
 * callers may assign. Collectors such as PlaceOrderCollector and ScpByStoreTypeCollector write the
 * companion fields directly, and the instance getters return views of those same values. The sales
 * state can also be set through setSalesFlow or the salesFlow property, and both write the same
 * holder.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.app.Application

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.synorio.display.NavigationItem
import mx.dalteto.home.SyncState as AddressState
import mx.dalteto.home.FetchState
import mx.dalteto.home.SyncState
import mx.dalteto.home.UiState

open class CartStore(application: Application) : AndroidViewModel(application) {

    // State shared by every instance of this view model
    companion object {
        /** The shared cart state under the name the cart exit handler writes. */
        val cartState: MutableState<SyncState> get() = _cartState
        /**
         * Starts true, so anything that reads it before the first emission sees a loading state.
         */
        internal val isLoading: MutableState<Boolean> = mutableStateOf(true)
        /**
         * Declared var, so the holder itself can be replaced; the getCarIdResponse getter reads it
         * on each access and follows the replacement.
         */
        internal var _getCarIdResponse: MutableState<Basket> = mutableStateOf(Basket())
        internal val _salesState: MutableState<UiState> = mutableStateOf<UiState>(UiState.Cancelled)
        internal val _addressState: MutableState<AddressState> = mutableStateOf<AddressState>(AddressState.Unsynced)
        internal val _cartState: MutableState<SyncState> = mutableStateOf<SyncState>(SyncState.SingletonStateG)
        internal val _trackingState: MutableState<FetchState> =
            mutableStateOf<FetchState>(FetchState.Idle)
        internal val _selectedItemNavigation: MutableState<NavigationItem> = mutableStateOf(NavigationItem.Tiendas)
        internal val _productAddCart: MutableState<Int> = mutableStateOf(0)
        internal val _currentStore: MutableState<Merchant> = mutableStateOf(Merchant())
        internal val _isHome: MutableState<Boolean> = mutableStateOf(false)
    }

    val _isLoading: MutableState<Boolean>
        get() = isLoading

    val getCarIdResponse: MutableState<Basket>
        get() = _getCarIdResponse

    val dataSalesState: State<UiState>
        get() = _salesState

    val dataAddressState: State<AddressState>
        get() = _addressState

    val dataCartState: State<SyncState>
    get() = _cartState

    val dataTrackingState: State<FetchState>
    get() = _trackingState

    val selectedItemNavigation: MutableState<NavigationItem>
    get() = _selectedItemNavigation

    val productAddCart: MutableState<Int>
    get() = _productAddCart

    val currentStore: MutableState<Merchant>
    get() = _currentStore

    val isHome: MutableState<Boolean>
    get() = _isHome


    fun setSalesFlow(uiState: UiState){
        _salesState.value = uiState
    }

    /** The sales state as the collectors and actions assign it; the same as setSalesFlow. */
    var salesFlow: UiState
        get() = _salesState.value
        /**
         * Without the JvmName the setter would compile to setSalesFlow(UiState), and it would
         * clash with the function above.
         */
        @JvmName("assignSalesFlow") set(value) = setSalesFlow(value)

}
