/*
 * Completes a suspended SMS token request by tagging the response as SMS and handing it back as a
 * success.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.model.Resource

class SmsTokenTypeLambda(
    private val cont: Continuation<Resource<ResponseRequestSMS>>
) : (ResponseRequestSMS) -> Unit {
    override fun invoke(sms: ResponseRequestSMS) {
        // Sets the field on the received object itself rather than on a copy.
        sms.tokenType = TokenType.SMS.toString()
        cont.resume(Resource.success(sms))
    }
}
