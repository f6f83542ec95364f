/*
 * Mirrors each order result from a flow of Resource<Basket2> into CheckoutViewModel, writing the
 * same isLoadingCart flag as CartStatusCollector. On error, the body is parsed into errorResponse,
 * with an empty ErrorResponse3 used when Gson rejects it, and isLoadingError is raised either way.
 * On success, getCarId is called.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class OrderStatusCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<Basket2>> {
    override suspend fun emit(value: Resource<Basket2>) {
        value.status.toString()
        viewModel.isLoadingCart.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.ERROR -> {
                try {
                    viewModel.errorResponse!!.value = Gson().fromJson(
                        VolleyUtils.getErrorMessage(value.errorMessage),
                        ErrorResponse3::class.java
                    )
                } catch (e: JsonParseException) {
                    // Body is not ErrorResponse3 JSON: clear the earlier error, still flag it below.
                    viewModel.errorResponse!!.value = ErrorResponse3()
                }
                viewModel.isLoadingError.value = true
            }
            ResourceStatus.SUCCESS -> {
                // A SUCCESS must carry data, since the !! throws before getCarId runs; nothing
                // from the Basket2 itself is stored by this collector.
                value.data!!.toString()
                viewModel.getCarId()
            }
            else -> {}
        }
    }
}
