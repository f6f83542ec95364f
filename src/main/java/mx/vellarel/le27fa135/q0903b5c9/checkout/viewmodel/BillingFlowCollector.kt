/*
 * Turns each Resource<Basket> emission from the billing request into shared checkout state. The
 * global loading flag follows the LOADING status. A success stores the basket on the view model
 * and moves the cart state to BillingSaved, and an error moves it to BillingError.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.SyncState

class BillingFlowCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<Basket>> {

    override suspend fun emit(value: Resource<Basket>) {
        StateAccessors.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // A SUCCESS with null data still stores an empty Basket, so
                // BillingSaved is never paired with a null response.
                viewModel.setBillingnAndShipmentResponse.value = value.data ?: Basket()
                StateAccessors._cartState.value = SyncState.BillingSaved
            }

            ResourceStatus.ERROR -> {
                // When the error message is missing, a new VolleyError takes its place, so
                // BillingError always carries an error object.
                StateAccessors._cartState.value = SyncState.BillingError(
                    value.errorMessage ?: VolleyError(),
                    true
                )
            }

            else -> {}
        }
    }
}
