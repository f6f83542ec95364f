/*
 * Completes a suspended calendar-week request by wrapping Volley's parsed CalendarWeek in a
 * success Resource. ItemErrorListener takes the same continuation type for the failure path.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.CalendarWeek

class ItemSuccessListener constructor(val cont: Continuation<Resource<CalendarWeek>?>) : Response.Listener<CalendarWeek> {

    override fun onResponse(data: CalendarWeek) {
        cont.resumeWith(Result.success(Resource.success(data)))
    }

}
