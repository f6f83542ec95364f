/*
 * Handles the result of submitting a CTP payment and keeps CartStore.isLoading in step with
 * LOADING. On success it reloads the cart using the available credit from the payment-methods
 * response, then publishes the returned order. On error it posts an ErrorFlagState.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.android.volley.VolleyError

import kotlinx.coroutines.flow.FlowCollector

import app.strings.StringDecoder

import mx.fennovo.model.Order2
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/** Colector del envío del pago CTP. */
internal class PaymentCtpCollector(
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<Order2>> {

    override suspend fun emit(resource: Resource<Order2>) {
        CartStore.isLoading.value = (resource.status == ResourceStatus.LOADING)
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                // One decoded substring is replaced and another is removed before the credit is
                // passed on. Both !! throw if the payment-methods response or its
                // creditoDisponible is null.
                val creditoDisponible =
                    viewModel.getPaymentMethodsResponse.value!!.creditoDisponible!!
                        .replace(StringDecoder.getString("127323"), StringDecoder.getString("127324"))
                        .replace(StringDecoder.getString("127325"), "")
                viewModel.getCarId(true, false, true, creditoDisponible)
                viewModel.submitPaymentCTPResponse.value = resource.data as Order2
            }

            // A null error message becomes an empty VolleyError, so the state always carries an
            // error object.
            ResourceStatus.ERROR -> CartStore._cartState.value =
                SyncState.ErrorFlagState(
                    resource.errorMessage ?: VolleyError(),
                    false,
                )

            else -> {}
        }
    }
}
