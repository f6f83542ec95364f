/*
 * Resumes the waiting coroutine with the fetched CAT text wrapped as a successful Resource.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetCatSuccessHandler(private val cont: Continuation<Resource<String>>) : (String) -> Unit {

    override fun invoke(cat: String) {
        cont.resume(Resource.success(cat))
    }
}
