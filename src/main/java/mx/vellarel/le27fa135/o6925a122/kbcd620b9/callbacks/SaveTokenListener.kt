/*
 * On a successful token response, writes the token and the public-session flag to Preferences. It
 * then resumes the suspended login call with the TokenBody as a success Resource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import app.strings.StringVault
import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.garrobex.mobile.Preferences
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.activation.model.TokenBody

class SaveTokenListener constructor(val preferences: Preferences,
                                    val isPublicSesion: Boolean,
                                    val cont: Continuation<Resource<TokenBody>?>) : Response.Listener<TokenBody> {

    override fun onResponse(response: TokenBody) {
        // Both values go into a single edit, which is committed before resumeWith runs, so the
        // caller resumes only after the write.
        preferences.edit()
            .putString(StringVault.getString("116719"), response.token)
            .putBoolean(StringVault.getString("116720"), isPublicSesion).commit()
        cont.resumeWith(Result.success(Resource.success(response)))
    }

}
