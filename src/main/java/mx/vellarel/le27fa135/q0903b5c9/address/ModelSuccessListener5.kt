/*
 * On a successful HomeContent request, wraps Volley's parsed response in Resource.success and
 * resumes the suspended caller with it.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.HomeContent

class ModelSuccessListener5 constructor (private val cont: Continuation<Resource<HomeContent>>) : Response.Listener<HomeContent> {
    override fun onResponse(response: HomeContent) {
        this.cont.resume(Resource.success( response ))
    }
}
