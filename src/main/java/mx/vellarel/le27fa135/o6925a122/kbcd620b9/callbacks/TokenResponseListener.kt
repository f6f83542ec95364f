/*
 * Handles a successful token response by storing the token and a false flag in preferences. It
 * then resumes the waiting coroutine with the token body as success.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import app.strings.StringDecoder
import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.garrobex.mobile.Preferences
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.model.Resource

class TokenResponseListener(
    private val preferences: Preferences,
    private val cont: Continuation<Resource<TokenBody>>
) : Response.Listener<TokenBody> {
    override fun onResponse(body: TokenBody) {
        // The edits are committed before resume, so the token is saved by the time the caller
        // continues.
        preferences.edit()
            .putString(StringDecoder.decode("116723"), body.token)
            .putBoolean(StringDecoder.decode("116724"), false)
            .commit()
        cont.resume(Resource.success(body))
    }
}
