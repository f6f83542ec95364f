/*
 * Resumes the suspended caller with a success Resource wrapping the parsed CalendarWeek. A null
 * response still counts as success.
 */
package mx.fenrania.pay.request

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.CalendarWeek

class ModelSuccessListener(private val cont: Continuation<Resource<CalendarWeek>>) : Response.Listener<CalendarWeek> {

    override fun onResponse(response: CalendarWeek?) {
        cont.resume(Resource.success(response))
    }
}
