/*
 * Turns a Volley failure into an error Resource for a coroutine that awaits a CalendarWeek, after
 * logging the stack trace and any raw body the server sent.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.text.Charsets
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.CalendarWeek

class ErrorWithBodyListener (private val cont: Continuation<Resource<CalendarWeek>>): Response.ErrorListener{

    override fun onErrorResponse(error: VolleyError?) {
        error?.printStackTrace()
        // Prints the server's error body when one was received
        val response = error?.networkResponse
        // Both networkResponse and its data may be null, so each step is null-safe and printing is
        // skipped when no body arrived.
        val data = response?.data
        data?.let {
            // The bytes are decoded as UTF-8 whatever charset the response declares.
            System.out.println(it.toString(Charsets.UTF_8))
        }
        // Resuming after logging means the body is printed before the awaiting coroutine
        // continues.
        cont.resume(Resource.error(error!!, null))
    }

}
