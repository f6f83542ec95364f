/*
 * Resumes a suspended coroutine with a success Resource that wraps the ZalviFenKeys.Response it
 * receives, so a Volley-style success callback can finish a suspended call.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

internal class PayKeysSuccessCallback(
    private val cont: Continuation<Resource<ZalviFenKeys.Response>>
) : (ZalviFenKeys.Response) -> Unit {

    override fun invoke(response: ZalviFenKeys.Response) {
        cont.resume(Resource.success(response))
    }
}
