/*
 * Turns a UserContact response into a successful Resource holding the phone number and resumes the
 * suspended caller with it.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact

internal class AccountPhoneSuccessListener(
    private val cont: Continuation<Resource<String>>
) : Response.Listener<UserContact> {

    override fun onResponse(userContact: UserContact) {
        // Every occurrence of the prefix followed by a hyphen is replaced by a StringVault string;
        // a phone without that text passes through unchanged.
        Resource.success(
            userContact.phone
                .replace("${userContact.prefix}-", StringVault.decryptSafe("113813"))
        ).also {
            cont.resume(it)
        }
    }

}
