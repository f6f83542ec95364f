package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse

internal class SeventhSuccessListener(
    val cont: Continuation<Resource<StoreListResponse>>
) : Response.Listener<StoreListResponse> {
    override fun onResponse(response: StoreListResponse?) {
        // response is passed through unchanged, including null, under a success status; callers
        // check data before use.
        cont.resume(Resource.success(data = response))
    }
}
