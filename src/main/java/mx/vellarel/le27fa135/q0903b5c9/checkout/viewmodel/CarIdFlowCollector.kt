/*
 * Handles the car-id request. On success it refreshes the token, waits, then picks the first
 * usable seller from getCarIdResponse and asks for that seller's basket, or asks for the car id
 * again when no seller qualifies. On error it parses the error body into errorResponse and raises
 * isLoadingError.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class CarIdFlowCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<String>> {

    override suspend fun emit(value: Resource<String>) {
        viewModel.isLoadingCart.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // The previous line cleared the flag for SUCCESS, so it is set again here to keep
                // the indicator on during the token fetch and the next request.
                viewModel.isLoadingCart.value = true
                viewModel.repository.getFetchToken()

                // The 2500 ms pause suspends this collector, so later emissions wait until the
                // seller list has been read.
                delay(2500)
                if (!viewModel.getCarIdResponse!!.value.cSellerList.isNullOrEmpty()){
                    viewModel.getCarIdResponse!!.value.cSellerList!!.toString()
                    //validar que solo se envíen carritos validos
                    val arrayStores = viewModel.getCarIdResponse!!.value.cSellerList!!.filter {
                        (!it.name.isNullOrBlank() && !it.corporateImgURL.isNullOrBlank() && it.productsCount != 0 )
                    }


                    val sCorporateAsync = arrayStores.firstOrNull()?.name

                    if (!sCorporateAsync.isNullOrBlank()) {
                        viewModel.getBasketByCorporate(sCorporateAsync);
                    } else {
                        viewModel.getCarId()
                    }
                } else {
                    viewModel.getCarId()
                }
            }

            ResourceStatus.ERROR -> {
                viewModel.errorResponse!!.value = Gson().fromJson(
                    VolleyUtils.getErrorMessage(value.errorMessage),
                    ErrorResponse3::class.java
                )
                viewModel.isLoadingError.value = true
            }

            else -> {}
        }
    }
}
