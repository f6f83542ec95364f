package mx.dalteto.home

import app.strings.StringVault
import com.android.volley.VolleyError

sealed class SyncState {
    object Started : SyncState()
    object Stopped : SyncState()
    object Suspended : SyncState()
    object Resumed : SyncState()
    object Queued : SyncState()
    object Synced : SyncState()
    /**
     * SyncFailed is the only state that holds values. Every other state is a single object, so an
     * is check or == identifies it.
     */
    data class SyncFailed(
        val error: VolleyError, val forceToFinish: Boolean
    ) : SyncState() {
        /**
         * The values go between StringVault labels, and a literal parenthesis closes the text.
         */
        override fun toString(): String {
            return StringVault.getString("123322") + error + StringVault.getString(
                "123323"
            ) + forceToFinish + ")"
        }
    }

    object Unsynced : SyncState()
    object Aborted : SyncState()
}
