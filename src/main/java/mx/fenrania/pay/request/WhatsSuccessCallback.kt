package mx.fenrania.pay.request

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ui.token.listeners.TokenType
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class WhatsSuccessCallback (private val cont: Continuation<Resource<ResponseRequestSMS>>) : (ResponseRequestSMS) -> Unit {
    override fun invoke(it: ResponseRequestSMS) {
        // Tags the response as WHATS before resuming, so the receiver can tell it from SMS.
        it.tokenType = TokenType.WHATS.toString()
        cont.resume(Resource.success(it))
    }
}
