/*
 * Holds a postal address in which only the names and the first line are required.
 */
package app.checkout.model

data class Address2(
    val givenName: String,
    val familyName: String,
    val line1: String,
    val line2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null
)
