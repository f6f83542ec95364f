/*
 * Bridges a link-account callback to a suspended caller waiting for the account string.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.o6925a122.feasibility.LinkAccountModels

class AccountIdLambda(
    private val cont: Continuation<String?>,
    private val cuenta: String
) : (LinkAccountModels.ResultResponse) -> Unit {
    override fun invoke(response: LinkAccountModels.ResultResponse) {
        // A null result becomes -1, so only result 0 resumes with cuenta; any other value resumes
        // with null.
        if((response.result ?: -1) == 0) cont.resume(cuenta)
        else cont.resume(null)
    }
}
