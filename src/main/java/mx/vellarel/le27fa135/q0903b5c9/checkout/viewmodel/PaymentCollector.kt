/*
 * Handles the states of a credit-card payment submission that returns an Order, with loading
 * tracked by CartStore's shared flag. On success the basket is fetched again through getCarId, and
 * the Order is then published in submitPaymentCCResponse. On error the message is logged, and
 * CartStore's cart state becomes an ErrorFlagStateA.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringDecoder
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.dalteto.home.SyncState
import mx.fennovo.model.Order
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class PaymentCollector<T : Any>(private val  viewModel: CheckoutViewModel): FlowCollector<Resource<Order>> {
    override suspend fun emit(value: Resource<Order>) {
        CartStore.isLoading.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // getCarId is called before submitPaymentCCResponse is assigned.
                viewModel.getCarId(true, false)
                viewModel.submitPaymentCCResponse.value = value.data as Order

            }

            ResourceStatus.ERROR -> {
                AppLogger.e(
                    StringDecoder.decode("127319"),
                    VolleyUtils.getErrorMessage(value.errorMessage)
                )
                // As in the other collectors, a null errorMessage becomes an empty VolleyError.
                CartStore._cartState.value =
                    SyncState.ErrorFlagStateA(value.errorMessage ?: VolleyError(), false)
}
            else -> {}
        }
    }
}
