/*
 * Wraps a single non-null token string in its own type.
 */
package app.checkout.model

data class ThreeDsJwt(val threeDSJwt: String)
