/*
 * Gson fills the nullable isTokenUpgraded from the JSON key upgradeLowScopeAccessToken.
 */
package app.checkout.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class TokenUpgradeResult(
    @SerializedName("upgradeLowScopeAccessToken")
    val isTokenUpgraded: Boolean?
) {
    /**
     * Prints the flag between StringVault text and ")"; a null flag shows as "null".
     */
    override fun toString(): String {
        return StringVault.get("78687") +
                isTokenUpgraded +
                ")"
    }
}
