/*
 * Mirrors each cart-load result from a flow of Resource<Basket3> into the shared
 * CheckoutViewModel. An error body is parsed with Gson into errorResponse and raises
 * isLoadingError. A success calls getCarId. Any other status only updates the loading flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class CartStatusCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<Basket3>> {
    override suspend fun emit(value: Resource<Basket3>) {
        value.status.toString()
        // Set before the when, so every status clears or raises the loading flag first; only
        // LOADING leaves it true.
        viewModel.isLoadingCart.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.ERROR -> {
                viewModel.errorResponse!!.value = Gson().fromJson(
                    VolleyUtils.getErrorMessage(value.errorMessage),
                    ErrorResponse3::class.java
                )
                viewModel.isLoadingError.value = true
            }
            ResourceStatus.SUCCESS -> {
                value.data!!.toString()
                viewModel.getCarId()
            }
            else -> {}
        }
    }
}
