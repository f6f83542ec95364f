/*
 * Defines a closed set of fetch states: singleton objects for states that carry no data, and the
 * data classes Error and FetchFailed, which hold the VolleyError behind a failure.
 */
package mx.dalteto.home

import app.strings.StringVault
import com.android.volley.VolleyError

sealed class FetchState {
    object Idle : FetchState()
    object Loading : FetchState()
    object Paused : FetchState()
    object Cancelled : FetchState()
    object Reloading : FetchState()
    object Completed : FetchState()
    // The states of the order tracking flow that TrackingFragment shows.
    object Reset : FetchState()
    data class Error(val error: VolleyError) : FetchState()
    object Success : FetchState()
    object Warning : FetchState()
    data class FetchFailed(
        val error: VolleyError, val forceToFinish: Boolean
    ) : FetchState() {
        /**
         * Replaces the generated data class text with the error and the flag placed between two
         * StringVault lookups, closed by a parenthesis.
         */
        override fun toString(): String {
            return StringVault.getString("123581") + error + StringVault.getString(
                "123582"
            ) + forceToFinish + ")"
        }
    }
}
