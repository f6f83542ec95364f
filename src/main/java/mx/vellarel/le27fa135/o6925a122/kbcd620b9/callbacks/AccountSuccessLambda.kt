package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.response.model.OperationResult2 as OperationResult
import mx.vellarel.le27fa135.model.Resource

/**
 * Bridges an OperationResult callback to a suspended caller by resuming it with a success.
 */
class AccountSuccessLambda(
    private val cont: Continuation<Resource<OperationResult>>
) : (OperationResult) -> Unit {
    override fun invoke(result: OperationResult) {
        cont.resume(Resource.success(result))
    }
}
