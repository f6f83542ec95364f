/*
 * Upgrade outcome: Success carries the token, and Failure is a single shared object with no data.
 */
package app.sdk.feature.lsat

import app.strings.StringVault
internal sealed class UpgradeResult {
    data class Success(val upgradedAccessToken: String) : UpgradeResult() {
        /**
         * The full token appears in the text.
         */
        override fun toString() = StringVault.getString("75734") + upgradedAccessToken + ")"
    }

    object Failure:
        UpgradeResult()
}
