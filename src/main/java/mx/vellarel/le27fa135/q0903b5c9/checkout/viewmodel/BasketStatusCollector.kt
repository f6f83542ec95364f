/*
 * Collects basket Resource emissions for CheckoutViewModel, ignoring LOADING and turning ERROR
 * into a parsed ErrorResponse3 plus an isLoadingError flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.MiniCart
import mx.vellarel.le27fa135.model.VolleyUtils

class BasketStatusCollector<T>(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<MiniCart>> {
    override suspend fun emit(value: Resource<MiniCart>) {
        when (value.status) {

            ResourceStatus.LOADING -> {
            }
            ResourceStatus.ERROR -> {
                // The Volley error body is parsed before isLoadingError turns true, so code
                // reacting to the flag already finds errorResponse set; the !! throws if the view
                // model has no errorResponse holder.
                viewModel.errorResponse!!.value = Gson().fromJson(
                    VolleyUtils.getErrorMessage(value.errorMessage),
                    ErrorResponse3::class.java
                )
                viewModel.isLoadingError.value = true
            }
            ResourceStatus.SUCCESS -> value.data!!.baskets.toString()
            else -> {}
        }
    }
}
