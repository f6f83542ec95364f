package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData

internal class ThirdSuccessListener(
    val cont: Continuation<Resource<PageData>>
) : Response.Listener<PageData> {
    /**
     * response is nullable in the Volley interface, and null passes through unchanged as success
     * data.
     */
    override fun onResponse(response: PageData?) {
        cont.resume(Resource.success(data = response))
    }
}
