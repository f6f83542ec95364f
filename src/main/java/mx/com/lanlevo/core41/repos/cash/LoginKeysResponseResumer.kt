/*
 * Ends a suspended login-keys request on success by resuming the coroutine with the response
 * wrapped in a success Resource.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LoginKeysResponseResumer(
        private val cont: Continuation<Resource<ZalviFenKeys.Response>>
) : (ZalviFenKeys.Response) -> Unit {
   override fun invoke(response: ZalviFenKeys.Response) {
      cont.resume(Resource.success(response))
   }
}
