/*
 * Pairs nullable eligibility data with nullable request metadata, and builds its text form from
 * string fragments looked up in StringVault.
 */
package app.checkout.model

import app.strings.StringVault

data class DataWithExtensions2(
    val data: MobileSdkEligibilityHolder?,
    val extensions: RequestMetadata?
) {
    override fun toString(): String {
        return StringVault.getString("78408") + data + StringVault.getString("78409") + extensions + ")"
    }
}
