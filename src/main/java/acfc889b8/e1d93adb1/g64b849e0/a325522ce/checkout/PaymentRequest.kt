/*
 * Base for checkout requests: a subclass builds the Request, and enqueueRequest sends it
 * asynchronously on the shared client, traced by Firebase Performance.
 */
package acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.api.callback.BaseApiCallback
import okhttp3.OkHttpClient
import okhttp3.Request

abstract class PaymentRequest {
    private val okHttpClient: OkHttpClient
        get() = HttpClientHolder.okHttpClient

    abstract fun createService(): Request

    open fun enqueueRequest(callback: BaseApiCallback) {
        // createService runs on the calling thread before the call is enqueued.
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(createService()), callback)
    }
}
