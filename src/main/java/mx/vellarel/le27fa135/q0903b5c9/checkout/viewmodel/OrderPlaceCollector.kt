/*
 * Reacts to an order-placement request. The shared CartStore loading flag follows LOADING, SUCCESS
 * hands off to the view model's orderPlace, and ERROR puts an ErrorFlagStateA into CartStore's
 * cart state.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.fennovo.model.Order
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class OrderPlaceCollector<T : Any>(private val  viewModel: CheckoutViewModel): FlowCollector<Resource<Order>> {
    override suspend fun emit(value: Resource<Order>) {
        CartStore.isLoading.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.SUCCESS -> {
                viewModel.orderPlace()
            }
            ResourceStatus.ERROR -> {
                VolleyUtils.getErrorMessage(value.errorMessage)
                // A missing errorMessage is replaced by an empty VolleyError, so the error state
                // always gets a non-null error.
                CartStore._cartState.value =
                    SyncState.ErrorFlagStateA(value.errorMessage ?: VolleyError(), false)
            }
            else -> {}
        }
    }
}
