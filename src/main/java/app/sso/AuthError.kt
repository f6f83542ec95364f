/*
 * Base for authentication failures; toLog returns only the message, not the exception.
 */
package app.sso

abstract class AuthError(
    val error: String,
    val exception: Exception?
) {
    open fun toLog(): String {
        return error
    }
}
