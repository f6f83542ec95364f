package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.syvato.core.data.model.order.dto.BasketDto

/**
 * Turns a Volley basket response into success; a null body resumes with null data.
 */
class FirstSuccessListener<T>(val cont : Continuation<Resource<BasketDto>>) : Response.Listener<BasketDto> {
    override fun onResponse(p0: BasketDto?) {
        cont.resume(Resource.success(p0))
    }
}
