/*
 * Base for authentication results; the base toLog prints only extras, not the token.
 */
package app.sso

abstract class AuthSuccess(
    open val accessToken: String,
    val extras: Map<String, Any>? = null
) {
    open fun toLog(): String {
        return extras.toString()
    }
}
