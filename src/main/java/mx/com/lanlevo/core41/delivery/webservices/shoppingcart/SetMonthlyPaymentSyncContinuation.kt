/*
 * Resumes a suspended coroutine with the monthly-payment Resource, delivering errors as a Resource
 * value rather than an exception; a continuation may be resumed only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.Result
import kotlin.coroutines.Continuation
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetMonthlyPaymentSyncContinuation(
    private val cont: Continuation<Resource<CartResponse>>
) : ((Resource<CartResponse>) -> Unit) {

    override fun invoke(it: Resource<CartResponse>) {
        cont.resumeWith(Result.success(it))
    }

}
