/*
 * Hands a Volley success callback to a suspended coroutine, which resumes with a success Resource
 * holding the UserContact that was received.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact

class ApiResponseListener(private val cont: Continuation<Resource<UserContact>>): Response.Listener<UserContact?> {


    override fun onResponse(response: UserContact?) {
        // Both branches resume with success, so a null body reaches the caller as success with
        // null data, not as an error.
        if (response == null) {
            cont.resume(Resource.success(null))
        } else {
            cont.resume(Resource.success(response))
        }
    }

}
