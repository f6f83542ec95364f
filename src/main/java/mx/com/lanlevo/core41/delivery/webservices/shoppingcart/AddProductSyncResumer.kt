package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Clase utilitaria para reanudar una [Continuation] con el [Resource] recibido.
 *
 * @property cont [Continuation]<[Resource]<[CartResponse]>>
 */
internal class AddProductSyncResumer(
    private val cont: Continuation<Resource<CartResponse>>
) : (Resource<CartResponse>) -> Unit {
    override fun invoke(resource: Resource<CartResponse>) {
        // Resumes only with Result.success, so Volley failures reach the coroutine as an error
        // Resource, never as a thrown exception.
        cont.resumeWith(Result.success(resource))
    }
}
