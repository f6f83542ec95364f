/*
 * Describes a link as its href, its rel name and a method string.
 */
package app.checkout.model

data class Link(
    val href: String,
    val rel: String,
    val method: String,
)
