/*
 * Bridges a Resource<FeatureResponse> callback into a suspended coroutine by resuming the captured
 * continuation with that value unchanged; the continuation must be resumed only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ProductFeatureSyncCallback(
    private val cont: Continuation<Resource<FeatureResponse>>
): (Resource<FeatureResponse>) -> Unit {

    override fun invoke(it: Resource<FeatureResponse>) {
        cont.resume(it)
    }
}
