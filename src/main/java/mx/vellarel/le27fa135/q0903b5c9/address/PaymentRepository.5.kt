package mx.vellarel.le27fa135.q0903b5c9.address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.fennovo.model.Order
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

// Part of the PaymentRepository class: the flows that submit card payments,
// set a default address and add an address, each retrying once after a refresh of the fetch token.
// Members used here but declared in other parts:
//   suspend fun fetchByMultipleFields(amount: Double, idCard: String, cvv: String, nameBank: String,
//           cardType: String, numberCard: String, expirationMonth: Int, expirationYear: Int): Resource<Order>
//   suspend fun setDefaultAddress2(id: String): Resource<ResultStatus>
//   suspend fun addAddress2(address: DeliveryAddress): Resource<ResultStatus>
//   fun getFetchToken()
class PaymentRepository {


    /**
     * A cold flow that emits exactly two values, loading and then the final result. Each new
     * collection sends the payment again.
     */
    fun submitPaymentCC(amount: Double, idCard: String, cvv: String, nameBank: String, cardType: String, numberCard: String, expirationMonth: Int, expirationYear: Int): Flow<Resource<out Order>> = flow {

        // Loading goes out before the suspending call so collectors can show progress while the
        // request runs.
        emit(Resource.loading(null))

        var request = fetchByMultipleFields(amount, idCard, cvv, nameBank, cardType, numberCard, expirationMonth, expirationYear)

        if (request.status == ResourceStatus.ERROR) {
            // Only a 401 triggers one retry. Any other error, or a second failure after the retry,
            // is emitted unchanged, so collectors must handle ERROR.
            if (request.errorMessage?.networkResponse?.statusCode == 401) {
                // The fetch token is refreshed before the single retry.
                getFetchToken()
                request = fetchByMultipleFields(amount, idCard, cvv, nameBank, cardType, numberCard, expirationMonth, expirationYear)
            }
        }

        emit(request)

    }

    /**
     * Same loading, retry-on-401, then emit sequence as submitPaymentCC.
     */
    fun setDefaultAddress(id: String): Flow<Resource<ResultStatus>> = flow {

        emit(Resource.loading(null))

        var request = setDefaultAddress2(id)

        if (request.status == ResourceStatus.ERROR) {
            if (request.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                request = setDefaultAddress2(id)
            }
        }

        emit(request)

    }

    fun addAddress(address: DeliveryAddress): Flow<Resource<ResultStatus>> = flow {

        emit(Resource.loading(null))

        var request = addAddress2(address)

        if (request.status == ResourceStatus.ERROR) {
            if (request.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                request = addAddress2(address)
            }
        }

        emit(request)

    }

}
