/*
 * Bridges the callback style to coroutines: invoking it resumes the held Continuation with the
 * Resource, so the suspended caller receives that Resource as its result.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyComplementsResponse2

private class ComplementsSyncCallback(
    private val cont: Continuation<Resource<ProxyComplementsResponse2>>,
) : (Resource<ProxyComplementsResponse2>) -> Unit {
    /**
     * A continuation may be resumed only once, so this must be invoked at most once per request.
     */
    override fun invoke(resource: Resource<ProxyComplementsResponse2>) = cont.resume(resource)
}
