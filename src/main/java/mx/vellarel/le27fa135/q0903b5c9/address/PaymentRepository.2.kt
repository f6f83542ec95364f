package mx.vellarel.le27fa135.q0903b5c9.address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.talrolor.client.payment.data.model.DeleteProductResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.talrolor.client.payment.data.model.UpdateProductResponse
import mx.syvato.order.dto.Basket

// Flows that load a basket by corporate name, update and delete product items, and delete an
// on-demand entry. Each flow emits a loading state, runs its request, and retries once after
// refreshing the token when the response is a 401.
class PaymentRepository {

    fun getBasketByCorporate(corporateName: String): Flow<Resource<Basket>> = flow {
        // Collectors always see loading before any request runs; each new collection repeats the
        // whole sequence.
        emit(Resource.loading(null))
        var response = fetchBasketByCorporate(corporateName)

        // Only an ERROR whose network status is 401 triggers a retry; other errors, or an error
        // with no network response, are emitted unchanged.
        if (response.status == ResourceStatus.ERROR && response.errorMessage?.networkResponse?.statusCode == 401) {
            // The token refresh runs before the second request, so the retry uses the refreshed
            // token.
            getFetchToken()
            response = fetchBasketByCorporate(corporateName)
        }

        // There is at most one retry: the second response is emitted as it is, even if it is
        // another 401.
        emit(response)
    }


    fun updateProduct(productItems: ProductLineItem): Flow<Resource<UpdateProductResponse>> =
        flow {
            emit(Resource.loading(null))

            var response = updateProductItems(productItems)

            if (response.status == ResourceStatus.ERROR && response.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                response = updateProductItems(productItems)
            }

            emit(response)
        }

    fun deleteProduct(productItems: ProductLineItem): Flow<Resource<DeleteProductResponse>> =
        flow {
            emit(Resource.loading(null))

            var response = deleteProductItems(productItems)

            if (response.status == ResourceStatus.ERROR && response.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                response = deleteProductItems(productItems)
            }

            emit(response)
        }

    fun deleteOnDemand(onDemand: Boolean): Flow<Resource<String>> =
        flow {
            emit(Resource.loading(null))

            var response = fetchTokenValue(onDemand)

            if (response.status == ResourceStatus.ERROR && response.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                response = fetchTokenValue(onDemand)
            }

            emit(response)
        }
}
