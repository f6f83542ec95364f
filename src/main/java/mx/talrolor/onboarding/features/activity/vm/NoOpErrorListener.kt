/*
 * Shared singleton error listener that drops Volley failures without logging or rethrowing them.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError

object NoOpErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // No-op
    }
}
