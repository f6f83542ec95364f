/*
 * Wraps a single name that may be null, compared by value.
 */
package app.checkout.model

data class NamedItem public constructor(public val name: String?)
