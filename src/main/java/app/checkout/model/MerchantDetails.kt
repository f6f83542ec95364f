/*
 * Names a merchant by id and name, both defaulting to null, so MerchantDetails() with no arguments
 * is valid.
 */
package app.checkout.model

import app.strings.StringVault

data class MerchantDetails(
    val merchantId: String? = null,
    val name: String? = null
) {
    override fun toString(): String {
        return StringVault.getString("80270") + merchantId + StringVault.getString("80271") + name + ")"
    }
}
