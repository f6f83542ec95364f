/*
 * Ignores the body; paired with TokenNoOpErrorListener for that follow-up request.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response

object TokenNoOpSuccessListener : Response.Listener<String> {
    override fun onResponse(response: String) {}
}
