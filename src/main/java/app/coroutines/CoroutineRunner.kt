/*
 * Starts a suspend block with a receiver straight on the calling thread, with no dispatch, and
 * routes its outcome either to a continuation or back to the caller as a return value.
 * startCoroutine resumes the completion itself: with a failure if starting throws, or with the
 * value if the block finished without suspending. The two undispatchedResult functions instead
 * return COROUTINE_SUSPENDED or the finished value, passing a non-suspended result through
 * target.q0 first. The timeout variant differs only when the cause is a
 * TimeoutCancellationException whose coroutine is the target itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import ar.b
import ar.d0_2
import ar.h
import fr.a
import fr.c
import fr.z_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException

fun <R, T> startCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    // Every resume below goes to the continuation returned by probeCoroutineCreated, not to the
    // completion passed in.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // run the block with the completion's thread context installed
        val oldValue = c(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // Because this is in finally, a runs with the saved value even when the block throws
            // synchronously, before the catch below turns that throw into a failure.
            a(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        // Returning here skips the success path, so the completion is never resumed twice.
        return
    }
    // A suspended block resumes actualCompletion by itself later, so nothing more is done here.
    if (result !== COROUTINE_SUSPENDED)
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resume(result as T)
}

fun <T, R> undispatchedResult(target: z_2<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, target)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped as d0_2(e) so that it takes the same q0 path as a
        // returned value.
        d0_2(e)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else { // otherwise continue evaluation
        // The state from q0 is split three ways: the object b, a d0_2 whose a is thrown, or any
        // other value, which is passed through h.
        when (val state = target.q0(result)) {
            b -> COROUTINE_SUSPENDED // not completed yet, suspend
            is d0_2 -> throw state.a
            else -> state.h()
        }
    }
}

fun <T, R> undispatchedResultWithTimeout(
    target: z_2<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, target)
    } catch (e: Throwable) {
        d0_2(e)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else { // otherwise continue evaluation
        when (val state = target.q0(result)) {
            b -> COROUTINE_SUSPENDED // not completed yet, suspend
            is d0_2 -> {
                val cause = state.a
                // Only a timeout raised for this very target is absorbed; a timeout carrying
                // another coroutine, or any other cause, is rethrown.
                if (cause is TimeoutCancellationException && cause.coroutine === target) {
                    // it was a timeout from the target coroutine -- keep the block's own result
                    if (result is d0_2)
                        throw result.a
                    result
                } else {
                    throw cause
                }
            }
            else -> state.h()
        }
    }
}
