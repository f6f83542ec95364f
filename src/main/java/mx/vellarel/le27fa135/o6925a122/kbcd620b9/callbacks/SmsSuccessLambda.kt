/*
 * Resumes the suspended SMS request with a success Resource that wraps the ResponseRequestSMS as
 * received, without checking its contents.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class SmsSuccessLambda(
    private val cont: Continuation<Resource<ResponseRequestSMS>>
) : (ResponseRequestSMS) -> Unit {
    override fun invoke(sms: ResponseRequestSMS) {
        cont.resume(Resource.success(sms))
    }
}
