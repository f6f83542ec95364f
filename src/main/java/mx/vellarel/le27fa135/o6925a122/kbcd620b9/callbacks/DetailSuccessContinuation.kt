/*
 * Success callback for a ResultIdentifier request. It hands the identifier to the waiting
 * coroutine as a successful Resource, with no check or transformation.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.melberio.response.model.ResultIdentifier
import mx.vellarel.le27fa135.model.Resource

class DetailSuccessContinuation(
    private val cont: Continuation<Resource<ResultIdentifier>>
) : (ResultIdentifier) -> Unit {
    override fun invoke(identifier: ResultIdentifier) {
        cont.resume(Resource.success(identifier))
    }
}
