package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class OrderByIdErrorListener(
    private val throwException: Boolean,
    private val cont: Continuation<TPDeliveryOrder?>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // With throwException set, cont is resumed with the VolleyError, as getOrderByIdSync does.
        // Otherwise the caller receives null.
        if (throwException) {
            cont.resumeWithException(error)
            return
        }
        cont.resume(null)
    }
}
