package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OrderByIdErrorListener(
    private val throwException: Boolean,
    private val cont: Continuation<TPDeliveryOrder?>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // With throwException set, the error is thrown wrapped and cont is never resumed.
        // Otherwise the caller receives null.
        if (throwException) {
            throw Exception(error)
        }
        cont.resume(null)
    }
}
