package mx.com.lanlevo.core41.delivery

import com.android.volley.DefaultRetryPolicy

/**
 * Retry Policy
 */
object DeliveryRetryPolicy {
    val default = DefaultRetryPolicy(120_000, 0, 0F)
    /**
     * Only policy with a nonzero second argument, matching its name.
     */
    val withRetry = DefaultRetryPolicy(20_000, 1, 0F)
    val shortNoRetry = DefaultRetryPolicy(10_000, 0, 0F)

    /** [default] in the call form that its Kotlin callers use. */
    @JvmName("defaultPolicy")
    fun getDefault(): DefaultRetryPolicy = default
}
