package mx.vellarel.le27fa135.q0903b5c9.address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.talbetia.app.data.remote.model.Basket
import mx.cydanix.address.ServiceResult
import mx.talbetia.app.data.remote.model.billing.BillingShipment

// Flow-returning functions that clear the cart, add a product, load the basket items and set
// billing and shipment, each retrying once after a token refresh when the server answers 401.
class PaymentRepository {
    fun setBillingAndShipment(
        idAddress: String,
        note: String
    ): Flow<Resource<out BillingShipment>> = flow {
        // The loading value goes out before any request, so collectors always get exactly two
        // values: loading, then one result. Each collection sends the requests again.
        emit(Resource.loading(null))
        val res1 = fetchByTwoKeys(this@PaymentRepository, idAddress, note)
        // Only a 401 starts a retry. Other errors, and errors with no network response, are passed
        // on unchanged.
        if (res1.status == ResourceStatus.ERROR && res1.errorMessage?.networkResponse?.statusCode == 401) {
            // The result of the token refresh is not checked; the second request runs either way.
            getFetchToken()
            val res2 = fetchByTwoKeys(this@PaymentRepository, idAddress, note)
            // The second result is emitted as it is, even another 401, so there is never more than
            // one retry.
            emit(res2)
        } else {
            emit(res1)
        }
    }
    fun deleteAllCart(): Flow<Resource<out String>> = flow {
        emit(Resource.loading(null))
        val res1 = fetchStringSync(this@PaymentRepository)
        if (res1.status == ResourceStatus.ERROR && res1.errorMessage?.networkResponse?.statusCode == 401) {
            getFetchToken()
            val res2 = fetchStringSync(this@PaymentRepository)
            emit(res2)
        } else {
            emit(res1)
        }
    }
    fun getOnDemandItemsBasket(): Flow<Resource<out ServiceResult>> = flow {
        emit(Resource.loading(null))
        val res1 = fetchSyncItems(this@PaymentRepository)
        if (res1.status == ResourceStatus.ERROR && res1.errorMessage?.networkResponse?.statusCode == 401) {
            getFetchToken()
            val res2 = fetchSyncItems(this@PaymentRepository)
            emit(res2)
        } else {
            emit(res1)
        }
    }
    fun addProduct(
        productId: String,
        quantity: Double,
        sellerId: String
    ): Flow<Resource<out Basket>> = flow {
        emit(Resource.loading(null))
        val res1 = fetchByAmount(this@PaymentRepository, productId, quantity, sellerId)
        if (res1.status == ResourceStatus.ERROR && res1.errorMessage?.networkResponse?.statusCode == 401) {
            getFetchToken()
            val res2 = fetchByAmount(this@PaymentRepository, productId, quantity, sellerId)
            emit(res2)
        } else {
            emit(res1)
        }
    }
}
