package acfc889b8.e1d93adb1.g64b849e0.treatment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call

@Suppress("unused")
suspend inline fun <T> Call.await(c: Class<T>): T =
    suspendCancellableCoroutine { continuation ->
        FirebasePerfOkHttpClient.enqueue(this, ContinuationCallback(c, continuation))
        // Cancelling the coroutine cancels the HTTP call. The callback then drops the resulting
        // error.
        continuation.invokeOnCancellation { cancel() }
    }

@Suppress("unused")
suspend inline fun <reified T> Call.await(): T = await(T::class.java)
