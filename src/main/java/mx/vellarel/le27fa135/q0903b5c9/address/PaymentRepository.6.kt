package mx.vellarel.le27fa135.q0903b5c9.address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import app.billing.model2.ServiceResponse2
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.rensatix.app.data.model.basket.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult

/**
 * Each method returns a cold flow: nothing is fetched until it is collected, and every collection
 * repeats the calls. Each flow emits exactly two values, a loading state with null data, then the
 * final result.
 */
class PaymentRepository {

    fun addCards(
        cardNumber: String,
        expMonth: String,
        expYear: String,
    ): Flow<Resource<out ServiceResponse2>> {
        return flow stream@{
            emit(Resource.loading(null))

            // This call has no token renewal, so a 401 is emitted as it is.
            val result = fetchByThreeKeys(cardNumber, expMonth, expYear)
            emit(result)
        }
    }

    fun preAuthPayment(securedCode: String): Flow<Resource<out Basket>> {
        return flow stream@{
            emit(Resource.loading(null))

            var result = fetchByKey(securedCode)

            // Si la respuesta es un 401, renueva el token y reintenta la llamada una sola vez.
            if (result.status == ResourceStatus.ERROR &&
                result.errorMessage?.networkResponse?.statusCode == 401
            ) {
                // The second call runs whatever the renewal did, and its result is emitted even if
                // it is another 401.
                getFetchToken()
                result = fetchByKey(securedCode)
            }

            emit(result)
        }
    }

    fun getDefaultAddress(): Flow<Resource<AddressLookupResult>> {
        return flow flowFlow@{
            emit(Resource.loading(null))
            var result = fetchDefaultAddress()

            // Si la respuesta es un 401, renueva el token y reintenta la llamada una sola vez.
            if (result.status == ResourceStatus.ERROR &&
                result.errorMessage?.networkResponse?.statusCode == 401
            ) {
                getFetchToken()
                result = fetchDefaultAddress()
            }

            emit(result)
        }
    }

    fun getSCPByStoreType(
        storeType: String,
    ): Flow<Resource<out StoreListResponse>> {
        return flow fetchFlow@{
            emit(Resource.loading(null))
            var scpResult = fetchScpByStoreType(storeType)

            // Si la respuesta es un 401, renueva el token y reintenta la llamada una sola vez.
            if (scpResult.status == ResourceStatus.ERROR &&
                scpResult.errorMessage?.networkResponse?.statusCode == 401
            ) {
                getFetchToken()

                scpResult = fetchScpByStoreType(storeType)
            }

            emit(scpResult)
        }
    }
}
