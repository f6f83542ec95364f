/*
 * Ends a suspended login-keys request on a Volley failure: the coroutine resumes with an error
 * Resource, and the stack trace is printed after that.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LoginKeysErrorResumer(
        private val cont: Continuation<Resource<ZalviFenKeys.Response>>
) : (VolleyError) -> Unit {
   override fun invoke(e: VolleyError) {
      cont.resume(Resource.error(e, null))
      e.printStackTrace()
   }
}
