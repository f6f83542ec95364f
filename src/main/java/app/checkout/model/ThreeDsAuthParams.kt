/*
 * Holds four 3-D Secure authentication values, with data-class equality, hashing and copy.
 */
package app.checkout.model

import app.strings.StringVault

data class ThreeDsAuthParams(
    val jwt: String, val redirectURL: String,
    val transactionId: String, val paymentAuthenticationRequest: String
) {
    /**
     * Each field follows its own label from StringVault, and the text ends with a closing
     * parenthesis.
     */
    override fun toString(): String =
        StringVault.get("80280") + jwt + StringVault.get("80281") + redirectURL +
        StringVault.get("80282") + transactionId + StringVault.get("80283") +
        paymentAuthenticationRequest + ")"
}
