package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response

/**
 * Listener that ignores network response.
 * Used by the report request sent on a failed schedule request.
 */
internal object IgnoredStringListener : Response.Listener<String> {
    /**
     * The report reply never changes the schedule flow's result.
     */
    override fun onResponse(response: String) = Unit
}
