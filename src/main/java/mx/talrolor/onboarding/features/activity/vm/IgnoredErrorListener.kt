package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Error listener that ignores network response.
 * Used by the report request sent on a failed schedule request.
 */
internal object IgnoredErrorListener : Response.ErrorListener {
    /**
     * A failed report is dropped, with no retry and no resume.
     */
    override fun onErrorResponse(error: VolleyError?) = Unit
}
