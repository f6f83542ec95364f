/*
 * Resumes a suspended order lookup with the delivered TPDeliveryOrder. OrderByIdErrorListener
 * resumes the same continuation type with null or an exception instead, and a continuation may be
 * resumed only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OrderByIdSuccessCallback(
    private val cont: Continuation<TPDeliveryOrder?>
) : (TPDeliveryOrder) -> Unit {
    override fun invoke(order: TPDeliveryOrder) {
        cont.resume(order)
    }
}
