/*
 * Resumes a suspended FetchState wait with Loading whenever a Volley string request succeeds; the
 * response body itself is ignored.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

class AltStatusSuccessListener(
    private val cont: Continuation<FetchState>
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        cont.resume(FetchState.Loading)
    }
}
