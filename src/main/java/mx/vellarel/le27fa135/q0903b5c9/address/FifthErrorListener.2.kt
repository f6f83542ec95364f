package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData

internal class FifthErrorListener constructor(
    val cont: Continuation<Resource<PageData>>
) : Response.ErrorListener {
    /**
     * Prints first, then resumes; the coroutine never gets a thrown exception, only Resource.error
     * with null data.
     */
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }
}
