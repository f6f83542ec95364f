package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.response.model.OperationResult2
import mx.vellarel.le27fa135.model.Resource

/**
 * Bridges an OperationResult2 callback to a suspended caller by resuming it with a success.
 */
class AccountSuccessLambda(
    private val cont: Continuation<Resource<OperationResult2>>
) : (OperationResult2) -> Unit {
    override fun invoke(result: OperationResult2) {
        cont.resume(Resource.success(result))
    }
}
