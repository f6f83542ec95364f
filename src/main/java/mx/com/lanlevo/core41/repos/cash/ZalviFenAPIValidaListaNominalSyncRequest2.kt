/*
 * Resumes the waiting validation coroutine with an error Resource when Volley reports a failure,
 * the counterpart of the response-code handler.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ValidaListaNominalResponse

class ZalviFenAPIValidaListaNominalSyncRequest2(private val cont: Continuation<Resource<ValidaListaNominalResponse>>) :Function1<VolleyError,Unit> {
    override fun invoke(volleyError: VolleyError) {
        cont.resume( Resource.error(volleyError, null))
    }
}
