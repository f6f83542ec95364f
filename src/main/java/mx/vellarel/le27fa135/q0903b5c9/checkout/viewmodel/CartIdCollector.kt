/*
 * Handles each state of a basket fetch for CheckoutViewModel, with the page flag choosing the
 * path. When page is true, loading goes to the shared CartStore flag and success marks the submit
 * as done. When page is false, loading goes to the view model's own cart flag, the default address
 * is requested, and success asks for the basket's product count. On success the basket is stored
 * in CartStore, and errors are parsed into errorResponse.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class CartIdCollector<T : Any>(private val page: Boolean, private val  viewModel: CheckoutViewModel): FlowCollector<Resource<Basket>> {
    override suspend fun emit(value: Resource<Basket>) {
        value.status.toString()
        if (page) CartStore.isLoading.value = value.status == ResourceStatus.LOADING else  viewModel.isLoadingCart.value=value.status == ResourceStatus.LOADING

        // This runs on every emission, LOADING included, before the status is examined.
        if(!page) viewModel. getDefaultAddress()
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // The basket is stored first so that the page == false branch can read
                // cCurrentCorporate back from CartStore.
                CartStore._getCarIdResponse!!.value = value.data!!
               if (page) viewModel.isSubmitSuccess.value = true
                else   viewModel.getCountProduct(CartStore._getCarIdResponse!!.value!!.cCurrentCorporate)
            }
            ResourceStatus.ERROR -> {
                try {
                      VolleyUtils.getErrorMessage(value.errorMessage)

                    // If the error body fails to parse, errorResponse is reset to an empty
                    // response, and isLoadingError is still set.
                    viewModel.errorResponse!!.value =
                        Gson().fromJson(
                            VolleyUtils.getErrorMessage(value.errorMessage),
                            ErrorResponse3::class.java
                        )
                } catch (e: Exception) {
                    e.message
                    viewModel.errorResponse!!.value =
                        Gson().fromJson("{}", ErrorResponse3::class.java)
                }
                viewModel.isLoadingError .value = true


            }

            else -> {}
        }
    }
}
