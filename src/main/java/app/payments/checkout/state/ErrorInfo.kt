/*
 * Pairs a message with its exception; data class equality compares both, and toString joins them
 * with vault strings.
 */
package app.payments.checkout.state

import app.strings.StringVault

data class ErrorInfo(val message: String, val exception: Exception) {
    override fun toString(): String {
        return  StringVault.getString("77535") + message + StringVault.getString("77536") + exception + ")"
    }
}
