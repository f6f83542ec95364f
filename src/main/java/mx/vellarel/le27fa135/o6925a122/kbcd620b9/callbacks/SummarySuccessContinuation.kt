/*
 * Volley success listener for ScheduleType requests. It resumes the waiting coroutine with the
 * response wrapped as a successful Resource, with no inspection or transformation.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.onboarding.model.ScheduleType

class SummarySuccessContinuation(
    private val cont: Continuation<Resource<ScheduleType>>
) : Response.Listener<ScheduleType> {
    override fun onResponse(response: ScheduleType) {
        cont.resume(Resource.success(response))
    }
}
