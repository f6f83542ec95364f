/*
 * Resumes a suspended coroutine with a success Resource that wraps the MatchEnrollResult it
 * receives, letting a Volley-style success callback end the suspension with data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.fenvomex.app.account.data.remote.response.MatchEnrollResult
import mx.vellarel.le27fa135.model.Resource

internal class ResultSuccessCallback(
    private val cont: Continuation<Resource<MatchEnrollResult>>
) : (MatchEnrollResult) -> Unit {

    override fun invoke(response: MatchEnrollResult) {
        cont.resume(Resource.success(response))
    }
}
