/*
 * Turns a callback that delivers a shop category response Resource into the resumption of a
 * suspended coroutine, passing the value on unchanged to the continuation it holds.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopCategory

internal class CategoriesSyncResumeListener(val cont: Continuation<Resource<ShopCategory.Response>>) : Lambda<Unit>(1),
    (Resource<ShopCategory.Response>) -> Unit {
    override fun invoke(dataResource: Resource<ShopCategory.Response>) {
        // The resource is passed through as is and becomes the suspended call's return value.
        cont.resume(dataResource)
    }
}
