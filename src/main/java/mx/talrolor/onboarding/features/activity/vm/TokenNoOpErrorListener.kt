/*
 * Ignores errors; TokenRetryErrorListener passes it for its follow-up request.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError

object TokenNoOpErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {}
}
