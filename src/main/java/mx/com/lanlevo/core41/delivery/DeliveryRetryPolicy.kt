package mx.com.lanlevo.core41.delivery

import com.android.volley.DefaultRetryPolicy as RetryPolicy

/**
 * Retry Policy
 */
object DeliveryRetryPolicy {
    val default = RetryPolicy(120_000, 0, 0F)
    /**
     * Only policy with a nonzero second argument, matching its name.
     */
    val withRetry = RetryPolicy(20_000, 1, 0F)
    val shortNoRetry = RetryPolicy(10_000, 0, 0F)

    /** [default] in the call form that its Kotlin callers use. */
    @JvmName("defaultPolicy")
    fun getDefault(): RetryPolicy = default
}
