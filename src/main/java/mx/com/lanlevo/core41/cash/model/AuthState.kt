package mx.com.lanlevo.core41.cash.model

/**
 * Where the identity check that opens the cash home stands: still to ask, passed, or dismissed.
 */
enum class AuthState {
    PROMPT,
    SUCCESS,
    CANCEL
}
