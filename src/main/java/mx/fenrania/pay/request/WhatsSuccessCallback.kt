/*
 * Follows the same flow as the SMS success callback, but tags the response with the WHATS token
 * type before resuming the awaiting coroutine.
 */
package mx.fenrania.pay.request

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class WhatsSuccessCallback (private val cont: Continuation<Resource<ResponseRequestSMS>>) : (ResponseRequestSMS) -> Unit {
    override fun invoke(it: ResponseRequestSMS) {
        // Any tokenType value already on the response object is overwritten before the object is
        // handed on.
        it.tokenType = TokenType.WHATS.toString()
        cont.resume(Resource.success(it))
    }
}
