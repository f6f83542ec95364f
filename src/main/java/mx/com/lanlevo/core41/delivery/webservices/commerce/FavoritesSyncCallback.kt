/*
 * Coroutine bridge for NewListBaseProduct results: the Resource passed in becomes the suspended
 * caller's return value, so it may be invoked only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewListBaseProduct

private class FavoritesSyncCallback(
    private val cont: Continuation<Resource<NewListBaseProduct>>,
) : (Resource<NewListBaseProduct>) -> Unit {
    override fun invoke(resource: Resource<NewListBaseProduct>) = cont.resume(resource)
}
