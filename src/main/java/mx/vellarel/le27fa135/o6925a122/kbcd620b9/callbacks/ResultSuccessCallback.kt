package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.fenvomex.app.account.data.remote.response.MatchEnrollResult as AccountResponse
import mx.vellarel.le27fa135.model.Resource

internal class ResultSuccessCallback(
    private val cont: Continuation<Resource<AccountResponse>>
) : (AccountResponse) -> Unit {

    /**
     * Resumes the waiting coroutine with a success Resource; call at most once, since a
     * continuation resumes only once.
     */
    override fun invoke(response: AccountResponse) {
        cont.resume(Resource.success(response))
    }
}
