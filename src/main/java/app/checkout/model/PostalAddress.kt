/*
 * Holds a postal address with non-null fields, and toString places labels from StringVault between
 * the fields, ending with a closing parenthesis.
 */
package app.checkout.model

import app.strings.StringVault

data class PostalAddress(
    val line1: String,
    val state: String,
    val postalCode: String,
    val country: String
) {
    override fun toString(): String = StringVault.getString("80336") + line1 + StringVault.getString("80337") + state +
        StringVault.getString("80338") + postalCode + StringVault.getString("80339") + country + ")"
}
