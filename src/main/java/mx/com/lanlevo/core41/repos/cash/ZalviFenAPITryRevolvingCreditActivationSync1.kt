/*
 * Resumes the coroutine waiting on revolving-credit activation with the Resource the callback
 * produced, so the suspending caller gets success or error as an ordinary return value.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivation

class ZalviFenAPITryRevolvingCreditActivationSync1(private val cont:Continuation<Resource<ZalviFenRevolvingCreditActivation.Response>>) :Function1<Resource<ZalviFenRevolvingCreditActivation.Response>,Unit> {
    override fun invoke(response: Resource<ZalviFenRevolvingCreditActivation.Response>) {
        cont.resume(response)
    }
}
