package mx.vellarel.le27fa135.q0903b5c9.address

import app.strings.StringVault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.fennovo.credit.model.CreditStatusResponse
import mx.synorio.model.Order
import mx.talbetia.app.checkout.model.payment.CtpPaymentResult

// This file shows part of the PaymentRepository class: flows that load addresses,
// payment methods, orders and CTP payment submissions, refreshing the token on a 401 error.
// Members used here, declared in other parts:
//   suspend fun fetchPaymentMethods(amount: Double?, isDelivery: Boolean): Resource<CreditStatusResponse>
//   suspend fun fetchAllAddresses(): Resource<AddressListResponse>
//   suspend fun fetchByPage(amount: String, months: Int, stateCredit: String): Resource<CtpPaymentResult>
//   suspend fun fetchSyncResult(): Resource<Order>
//   fun getFetchToken()
class PaymentRepository {

    /**
     * Cold flow: each collector reruns the fetch, and it emits exactly two values, loading then
     * the final result.
     */
    fun getAllAddresses(): Flow<Resource<AddressListResponse>> = flow {
        // Loading carries no data, so collectors must not read a payload from it.
        emit(Resource.loading(null))
        var result: Resource<AddressListResponse> = fetchAllAddresses()
        if (result.status == ResourceStatus.ERROR) {
            // A missing error or network response gives a null code, which skips the retry.
            val responseCode = result.errorMessage?.networkResponse?.statusCode
            // Only a 401 triggers the refresh and one retry; a second 401 or any other error is
            // emitted unchanged, so this never loops.
            if (responseCode == 401) {
                getFetchToken()
                result = fetchAllAddresses()
            }
        }
        emit(result)
    }

    fun getPaymentMethods(
        amount: Double?,
        isDelivery: Boolean = false
    ): Flow<Resource<CreditStatusResponse>> = flow {
        emit(Resource.loading(null))
        var result: Resource<CreditStatusResponse> = fetchPaymentMethods(amount, isDelivery)
        if (result.status == ResourceStatus.ERROR) {
            val responseCode = result.errorMessage?.networkResponse?.statusCode
            if (responseCode == 401) {
                // The token call returns nothing, so the retry runs whether or not the refresh
                // worked.
                getFetchToken()
                result = fetchPaymentMethods(amount, isDelivery)
            }
        }
        emit(result)
    }

    fun getPlaceOrder(): Flow<Resource<out Order>> = flow {
        emit(Resource.loading(null))
        var result: Resource<Order> = fetchSyncResult()
        if (result.status == ResourceStatus.ERROR) {
            val responseCode = result.errorMessage?.networkResponse?.statusCode
            if (responseCode == 401) {
                getFetchToken()
                result = fetchSyncResult()
            }
        }
        emit(result)
    }

    /**
     * The stateCredit default is read from StringVault each time the function is called without
     * it.
     */
    fun submitPaymentCTP(
        amount: String,
        months: Int,
        stateCredit: String = StringVault.getString("127961")
    ): Flow<Resource<out CtpPaymentResult>> = flow {
        emit(Resource.loading(null))

        var result = fetchByPage(amount, months, stateCredit)

        if (result.status == ResourceStatus.ERROR) {
            val responseCode = result.errorMessage?.networkResponse?.statusCode

            if (responseCode == 401) {
                // Retry after token refresh
                getFetchToken()

                result = fetchByPage(amount, months, stateCredit)
            }
        }

        emit(result)
    }

}
