/*
 * Groups optional store account fields, including a nullable flag so an unset age restriction
 * stays distinct from false.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class StoreAccount(
    var account:String? = null,
    var showAgeRestrict: Boolean?= null,
    var storeName: String? = null,
    var accessToken: String? = null
) {
    /**
     * Fields are joined in declaration order.
     */
    override fun toString(): String {
        return StringVault.getString("121128") + account + StringVault.getString("121129") + showAgeRestrict + StringVault.getString("121130") + storeName + StringVault.getString("121131") + accessToken + ")"
    }
}
