package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response

/**
 * Listener that ignores network response.
 */
internal object SilentStringListener : Response.Listener<String> {
    /**
     * Holds no continuation, so nothing resumes on this response.
     */
    override fun onResponse(response: String) = Unit
}
