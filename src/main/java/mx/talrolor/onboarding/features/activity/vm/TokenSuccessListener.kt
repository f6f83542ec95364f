/*
 * Wraps the parsed CalendarWeek in FetchState.Success and resumes the suspended caller with it;
 * failures for the same request go through a separate Volley error listener.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.client.ont.reboot.model.CalendarWeek

class TokenSuccessListener(
    private val cont: Continuation<FetchState>
) : Response.Listener<CalendarWeek> {
    override fun onResponse(response: CalendarWeek) {
        cont.resume(FetchState.Success(response))
    }
}
