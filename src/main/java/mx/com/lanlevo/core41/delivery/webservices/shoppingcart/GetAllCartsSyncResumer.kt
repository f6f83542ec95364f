package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Clase utilitaria para reanudar una [Continuation] con el [Resource] recibido.
 *
 * @property cont [Continuation]<[Resource]<[List]<[CartResponse]>>>
 */
internal class GetAllCartsSyncResumer(
    private val cont: Continuation<Resource<List<CartResponse>?>>
) : (Resource<List<CartResponse>?>) -> Unit {
    override fun invoke(resource: Resource<List<CartResponse>?>) {
        // A null carts list passes unchanged to the suspended caller as a successful result.
        cont.resumeWith(Result.success(resource))
    }
}
