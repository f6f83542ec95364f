/*
 * Volley error listener that resumes a suspended member-profile list request with an error
 * ParcelableResource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.ralleria.contract.ui.MemberProfile

class ListErrorListener(
    private val cont: Continuation<ParcelableResource<List<MemberProfile>>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError?) {
        // The resource gets the error, which may be null here, an empty list instead of null data,
        // and the MemberProfile class name.
        cont.resume(
            value = ParcelableResource.error(
                e,
                emptyList(),
                MemberProfile::class.java.name
            )
        )
    }
}
