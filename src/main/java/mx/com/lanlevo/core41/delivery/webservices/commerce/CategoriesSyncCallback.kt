/*
 * Resumes the captured continuation with whatever Resource<ShopCategory.Response> it receives,
 * success or error alike, letting a suspending caller wait on a callback; resume it only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopCategory
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CategoriesSyncCallback (
    private val cont: Continuation<Resource<ShopCategory.Response>>,
): (Resource<ShopCategory.Response>) -> Unit {

    override fun invoke(it: Resource<ShopCategory.Response>) {
        cont.resume(it)
    }
}
