/*
 * Turns the orders-by-user-home result into a coroutine resumption: invoking it resumes cont with
 * the response, so it must be invoked at most once.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OrdersByUserHomeResultCallback(
    private val cont: Continuation<TPDeliveryOrdersResponse>
) : (TPDeliveryOrdersResponse) -> Unit {
    override fun invoke(response: TPDeliveryOrdersResponse) {
        cont.resume(response)
    }
}
