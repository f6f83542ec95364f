package app.payment.threeds

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import sdk.auth.threeds.callbacks.ValidationListener
import sdk.auth.threeds.models.AuthResponse

// Completes the waiting coroutine: the received string on success, the mapped error once validation reports back.
internal class ThreeDsValidationCallback(
    val continuation: Continuation<String>,
    val threeDsFlow: ThreeDsFlow
) : ValidationListener {

    override fun onValidated(
        response: AuthResponse,
        value: String
    ) {
        continuation.resumeWithException(threeDsFlow.toCardinalError(response))
    }

    override fun onError(result: String) {
        continuation.resume(result)
    }
}
