package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Clase utilitaria para reanudar una [Continuation] con el [Resource] recibido.
 *
 * @property cont [Continuation]<[Resource]<[CartResponse]>>
 */
internal class CreateCartSyncResumer(
    private val cont: Continuation<Resource<CartResponse>>
) : (Resource<CartResponse>) -> Unit {
    override fun invoke(resource: Resource<CartResponse>) {
        // The coroutine resumes normally even on failure. Callers inspect the Resource rather than
        // catching exceptions.
        cont.resumeWith(Result.success(resource))
    }
}
