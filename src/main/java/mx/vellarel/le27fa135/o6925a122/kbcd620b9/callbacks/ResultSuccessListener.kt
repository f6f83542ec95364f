/*
 * Resumes a suspended contact lookup with the UserContact that Volley delivered, wrapped as a
 * success Resource. The continuation type allows null, but this path never resumes with null.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.vellarel.le27fa135.model.Resource

class ResultSuccessListener constructor(val cont: Continuation<Resource<UserContact>?>) : Response.Listener<UserContact> {

    override fun onResponse(data: UserContact) {
        cont.resumeWith(Result.success(Resource.success(data)))
    }

}
