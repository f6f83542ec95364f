/*
 * Shared singleton listener that discards the string body of successful responses.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response

object NoOpSuccessListener : Response.Listener<String> {
    override fun onResponse(response: String) {
        // No-op
    }
}
