/*
 * Resumes a suspended coroutine with an error Resource holding the network failure and no data;
 * unlike the other sync listeners, it receives the VolleyError itself rather than a ready
 * Resource.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions

class OcrFunctionsSyncErrorListener(
    private val cont: Continuation<Resource<ZalviFenOcrFunctions.Response>>
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        cont.resume(Resource.error(e, null))
    }
}
