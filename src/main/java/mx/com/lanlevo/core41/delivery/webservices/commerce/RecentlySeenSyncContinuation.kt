/*
 * Bridges a Resource callback to a coroutine suspended while waiting for a RecentlySeen.Response
 * result.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySeen
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RecentlySeenSyncContinuation(private val cont: Continuation<Resource<RecentlySeen.Response>>) :
    (Resource<RecentlySeen.Response>) -> Unit {
    /**
     * Resuming makes the suspended call return this Resource as it stands, whether it was built on
     * the success path or the error path.
     */
    override fun invoke(it: Resource<RecentlySeen.Response>) = cont.resume(it)
}
