/*
 * Resumes the suspended coroutine with the card Resource it receives, so success and error results
 * both pass through unchanged.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card

internal class ResumeCardsCallback(
    private val cont: Continuation<Resource<List<Card>>>
) : Function1<Resource<List<Card>>, Unit> {
    override fun invoke(resource: Resource<List<Card>>) {
        cont.resume(resource)
    }
}
