/*
 * Mirrors each Resource<MiniCart> from a flow into CheckoutViewModel state. The cart-loading flag
 * follows the LOADING status on every emission. An ERROR converts the error message into an
 * ErrorResponse3 with Gson and raises the loading-error flag, and a SUCCESS writes no view model
 * state.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.MiniCart
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class CartLoadingCollector (
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<MiniCart>> {
    override suspend fun emit(value: Resource<MiniCart>) {
        // Assigned first, so any status other than LOADING clears the flag, including ERROR.
        viewModel.isLoadingCart.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.LOADING -> {}
            ResourceStatus.ERROR -> {
                viewModel.apply {
                    // Throws a NullPointerException unless errorResponse is non-null.
                    errorResponse!!.value =
                        Gson().fromJson(VolleyUtils.getErrorMessage(value.errorMessage), ErrorResponse3::class.java)
                    isLoadingError.value = true
                }
            }
            ResourceStatus.SUCCESS -> {
                value.data!!.baskets.toString()
            }
            else -> {}
        }
    }
}
