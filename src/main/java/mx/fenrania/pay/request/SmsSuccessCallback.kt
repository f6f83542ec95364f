/*
 * On success, tags the SMS response with the SMS token type and resumes the awaiting coroutine
 * with that same object.
 */
package mx.fenrania.pay.request

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class SmsSuccessCallback (private val cont: Continuation<Resource<ResponseRequestSMS>>) : (ResponseRequestSMS) -> Unit {
    override fun invoke(resp: ResponseRequestSMS) {
        // The response is changed in place before resuming, so the caller gets tokenType already
        // set from TokenType.SMS.
        resp.tokenType = TokenType.SMS.toString()
        cont.resume(Resource.success(resp))
    }
}
