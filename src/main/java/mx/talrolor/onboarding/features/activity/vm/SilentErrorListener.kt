package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Error listener that ignores network response.
 */
internal object SilentErrorListener : Response.ErrorListener {
    /**
     * Holds no continuation, so errors are dropped without resuming anything.
     */
    override fun onErrorResponse(error: VolleyError?) = Unit
}
