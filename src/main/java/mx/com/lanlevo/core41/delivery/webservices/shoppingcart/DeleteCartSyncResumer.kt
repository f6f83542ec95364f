package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation

import mx.vellarel.le27fa135.model.Resource

/**
 * Clase utilitaria para reanudar una [Continuation] con el [Resource] recibido.
 *
 * @property cont [Continuation]<[Resource]<[Boolean]>>
 */
internal class DeleteCartSyncResumer(
    private val cont: Continuation<Resource<Boolean>>
) : (Resource<Boolean>) -> Unit {
    override fun invoke(resource: Resource<Boolean>) {
        // A Continuation may be resumed only once, so this must run at most once per request.
        cont.resumeWith(Result.success(resource))
    }
}
