/*
 * Watches the result request, and isLoadingCart follows the LOADING status. On error, the Volley
 * error body is parsed into an ErrorResponse3, stored in errorResponse, and then isLoadingError is
 * raised.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.cydanix.address.ServiceResult
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class ResultFlowCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<ServiceResult>> {


    override suspend fun emit(value: Resource<ServiceResult>) {
        viewModel.isLoadingCart.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.ERROR -> {
                viewModel.errorResponse!!.value = Gson().fromJson(VolleyUtils.getErrorMessage(value.errorMessage), ErrorResponse3::class.java)
                viewModel.isLoadingError.value = true
            }

            // A SUCCESS must carry data, because a null payload throws at the first non-null
            // assertion. This branch changes no view-model state.
            ResourceStatus.SUCCESS -> {
                value.data!!.cResult.toString()
                for (item in value.data!!.cResult){
                    item.toString()
                }
            }

            else -> {}
        }
    }
}
