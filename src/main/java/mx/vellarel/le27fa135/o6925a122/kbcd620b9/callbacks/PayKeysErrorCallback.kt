/*
 * Resumes a suspended coroutine with an error Resource that holds the Volley error and no data.
 * The stack trace is printed only after the resume.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

internal class PayKeysErrorCallback(
    private val cont: Continuation<Resource<ZalviFenKeys.Response>>
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        cont.resume(Resource.error(e, null))
        e.printStackTrace()
    }
}
