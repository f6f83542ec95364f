/*
 * Resumes a suspended payment-key request with a success Resource wrapping the response, so the
 * waiting coroutine receives the keys as its result.
 */
package mx.fenrania.pay.request

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class PayKeysSuccessCallback(private val continuation: Continuation<Resource<ZalviFenKeys.Response>>) :
    (ZalviFenKeys.Response) -> Unit {
    override fun invoke(response: ZalviFenKeys.Response) {
        continuation.resume(Resource.success(response))
    }
}
