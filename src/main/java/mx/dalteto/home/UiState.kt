package mx.dalteto.home

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.synorio.display.ErrorAction

/**
 * Sealed, so every exhaustive when over UiState must be updated whenever a state is added here.
 */
sealed class UiState {
    object Loading : UiState()

    object Idle : UiState()

    object Empty : UiState()

    data class Failure(
        val error: VolleyError,
        val action: ErrorAction
    ) : UiState()

    object Initialized : UiState()

    object Ready : UiState()

    data class Loaded(
        val store: Merchant
    ) : UiState()

    /**
     * The link is nullable, so a redirect may carry no target.
     */
    data class Redirect(
        val link: String?
    ) : UiState()

    object Cancelled : UiState()

    object Refreshing : UiState()

    object Dismissed : UiState()

    object Stopped : UiState()

    object Paused : UiState()

    object Resumed : UiState()

    object Closed : UiState()

    object Opened : UiState()

    object Saved : UiState()

    object Reset : UiState()

    /** A product went into the cart from the market flow; the screen offers to open the cart. */
    object Added : UiState()

    /** A request failed for want of a connection; the screen shows the connection-lost page. */
    object NoConnection : UiState()
}
