/*
 * Bridges a Volley error callback into a suspended coroutine by resuming it with an error Resource
 * holding the VolleyError and null data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.model.Resource

class ProfileErrorResumer(
    private val cont: Continuation<Resource<ScheduleType>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // The trace is printed before resuming, because the caller only sees the Resource.
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }

}
