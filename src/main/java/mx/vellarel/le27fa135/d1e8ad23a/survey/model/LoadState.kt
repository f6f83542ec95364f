/*
 * Sealed set of load states; only the two error cases carry the Volley error, and a when over
 * LoadState must cover every case.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.android.volley.VolleyError

sealed class LoadState {
    object Ready : LoadState()

    data class ErrorState(val error: VolleyError) : LoadState()

    /**
     * Pairs the error with a forceToFinish flag, which ErrorState lacks.
     */
    data class ErrorAndFinish(val error: VolleyError, val forceToFinish: Boolean) : LoadState()

    object Loading : LoadState()

    object Empty : LoadState()

    object Closed : LoadState()

    object Dismissed : LoadState()

    object Cancelled : LoadState()

    object Started : LoadState()

    /** The booking went through. */
    object Success : LoadState()

    /** Nothing asked for yet. */
    object Idle : LoadState()
}
