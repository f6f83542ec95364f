/*
 * Starts coroutines through their interceptor with a cancellable resume. Any exception thrown
 * while starting is reported to the completion as a failure and then rethrown to the caller.
 */
package app.coroutines

import fr.b
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

private fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    // The completion is resumed first, and the rethrow means the caller's stack also sees the
    // exception.
    throw exception
}

fun <R, T> startCoroutineCancellable(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    @Suppress("INVISIBLE_MEMBER")
    try {
        // The coroutine is created unintercepted, wrapped by its interceptor, then b is called
        // with a success Unit and the optional onCancellation.
        block.createCoroutineUnintercepted(receiver, completion).intercepted().b(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

fun startUnitCancellable(continuation: Continuation<Unit>, completion: Continuation<*>) {
    @Suppress("INVISIBLE_MEMBER")
    try {
        // The continuation already exists here, so it is only intercepted; a failure resumes
        // completion, not continuation.
        continuation.intercepted().b(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
