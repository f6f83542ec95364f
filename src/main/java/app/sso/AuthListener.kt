/*
 * Callback pair reporting either a successful or a failed authentication result.
 */
package app.sso

interface AuthListener {
    fun authSuccess(success: AuthSuccess)
    fun authFailure(error: AuthError)
}
