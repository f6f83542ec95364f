/*
 * Bridges a Boolean Resource callback to a coroutine by resuming the stored continuation with
 * whatever Resource the callback receives.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

private class SpecialInstructionSyncCallback(private val cont: Continuation<Resource<Boolean>>) : (Resource<Boolean>) -> Unit {
    override fun invoke(it: Resource<Boolean>) {
        cont.resume(it)
    }
}
