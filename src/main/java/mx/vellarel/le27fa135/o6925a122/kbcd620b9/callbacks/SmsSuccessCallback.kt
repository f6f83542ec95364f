/*
 * Resumes a suspended coroutine with a success Resource that holds the SMS response, after setting
 * a token type on it.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

internal class SmsSuccessCallback(
    private val cont: Continuation<Resource<ResponseRequestSMS>>
) : (ResponseRequestSMS) -> Unit {

    override fun invoke(sms: ResponseRequestSMS) {
        // The response object itself is changed. The caller gets tokenType as the string form of
        // TokenType.WHATS, whatever value it held before.
        sms.tokenType = TokenType.WHATS.toString()
        cont.resume(Resource.success(sms))
    }
}
