package mx.dalteto.home

import com.android.volley.VolleyError

/**
 * Sealed, so adding a state breaks every exhaustive when over SyncState until that when handles
 * the new state.
 */
sealed class SyncState {
    object Idle : SyncState()
    object Started : SyncState()
    data class ErrorState(val error: VolleyError) : SyncState()
    object InProgress : SyncState()
    object Completed : SyncState()
    object Cancelled : SyncState()
    object Retrying : SyncState()
    object Paused : SyncState()
    object Resumed : SyncState()
    object Pending : SyncState()
    object Ready : SyncState()
    object Expired : SyncState()
    object Skipped : SyncState()
    object Finished : SyncState()
    object Refreshing : SyncState()
    object Empty : SyncState()

    /**
     * Equal only when both error and forceToFinish match.
     */
    data class LoadError(val error: VolleyError, val forceToFinish: Boolean) : SyncState()
    data class SyncError(val error: VolleyError, val forceToFinish: Boolean) : SyncState()
}
