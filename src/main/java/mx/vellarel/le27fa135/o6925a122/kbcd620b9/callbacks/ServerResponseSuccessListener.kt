/*
 * Hands a fetched calendar week to the suspended caller as a success resource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.CalendarWeek

class ServerResponseSuccessListener<T>(val cont: Continuation<Resource<CalendarWeek>>):
    Response.Listener<CalendarWeek> {

    override fun onResponse(response: CalendarWeek) {
        // The parsed response is wrapped unchanged and resumes the coroutine.
        cont.resume(Resource.success(response))
    }
}
