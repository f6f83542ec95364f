/*
 * Finishes a waiting mail-token request with a success resource after tagging the result as a mail
 * token.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.melberio.response.model.AuthResult

class MailTokenSuccessLambda(val cont: Continuation<Resource<AuthResult>>): (AuthResult) -> Unit {
    override fun invoke(authResult: AuthResult) {
        // The tag is set before resuming, so the caller gets a result already marked MAIL.
        authResult.tokenType = TokenType.MAIL.toString()
        cont.resume(Resource.success(authResult))
    }
}
