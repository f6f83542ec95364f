/*
 * Mirrors each Resource<String> from a flow into CheckoutViewModel state. The progress flag tracks
 * the LOADING status on every emission. An ERROR turns the error message into an ErrorResponse3
 * through Gson and raises the loading-error flag, and a SUCCESS calls the view model's getCarId.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class CarIdCollector (
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        value.status.toString()
        // Assigned before the when, so both ERROR and SUCCESS set the flag back to false.
        viewModel.isProgressShow.value = value.status == ResourceStatus.LOADING
        when (value.status){
            ResourceStatus.LOADING ->{}
            ResourceStatus.ERROR -> {
                viewModel.apply {
                    // errorResponse must already hold a state object, because the double-bang
                    // throws when it is null.
                    errorResponse!!.value = Gson().fromJson(VolleyUtils.getErrorMessage(value.errorMessage), ErrorResponse3::class.java)
                    isLoadingError.value = true
                }
            }
            ResourceStatus.SUCCESS -> {
                value.data!!.toString()
                viewModel.getCarId()
            }
            else -> {}
        }
    }
}
