/*
 * Lets a coroutine wait for a CommerceFavoritesList result: invoking it resumes the held
 * Continuation with the Resource, and it must be invoked only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.CommerceFavoritesList

private class FavoritesCommersSyncCallback(
    private val cont: Continuation<Resource<CommerceFavoritesList>>,
) : (Resource<CommerceFavoritesList>) -> Unit {
    override fun invoke(resource: Resource<CommerceFavoritesList>) = cont.resume(resource)
}
