/*
 * Adapts a callback that delivers a Resource of grouper food items into coroutine code by passing
 * that value to a captured continuation.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.TpGrouperFoodItem

// Resumes the suspended groupers request with the delivered result.
private class GroupersSyncCallback(
    private val cont: Continuation<Resource<Array<TpGrouperFoodItem>>>
) :
    ((Resource<Array<TpGrouperFoodItem>>) -> Unit) {

    /**
     * Call this once per instance, because a continuation can be resumed only one time.
     */
    override fun invoke(resource: Resource<Array<TpGrouperFoodItem>>) =
        cont.resume(resource)
}
