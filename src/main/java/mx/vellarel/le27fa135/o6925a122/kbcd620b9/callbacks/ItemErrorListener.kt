/*
 * Ends a suspended calendar-week request when Volley fails. It logs the stack trace and resumes
 * the caller with an error Resource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.CalendarWeek

class ItemErrorListener constructor(val cont: Continuation<Resource<CalendarWeek>?>) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // The failure is delivered as a value, so the resumed caller has to inspect the Resource
        // instead of catching an exception.
        cont.resumeWith(Result.success(Resource.error(e, null)))
    }

}
