/*
 * Handles each Resource<Order2> returned when an order is placed. The shared CartStore loading
 * flag follows the LOADING status. A SUCCESS stops the timer, stores the order, marks it placed,
 * calls getToken and resets the card index to zero. An ERROR puts ErrorFlagStateA, with show
 * false, into the shared cart state.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.android.volley.VolleyError

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class PlaceOrderCollector (private val viewModel: CheckoutViewModel) : FlowCollector<Resource<Order2>> {
    override suspend fun emit(value: Resource<Order2>) {
        CartStore.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.LOADING -> {}
            ResourceStatus.SUCCESS -> {
                viewModel.apply {
                    stopTimer()
                    placeOrderResponse.value = value.data!!
                    isPlaceOrder.value = true
                    placeOrderResponse.value.toString()
                    getToken()
                    indexCard.value = 0
                }
            }
            ResourceStatus.ERROR -> {
                VolleyUtils.getErrorMessage(value.errorMessage)
                // If there is no error message, an empty VolleyError is used, so the state always
                // carries an error object.
                CartStore._cartState.value = SyncState.ErrorFlagStateA(error = value.errorMessage?: VolleyError(), show = false)
            }
            else -> {}
        }
    }
}
