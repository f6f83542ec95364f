/*
 * Wraps a card's last four digits and prints them after a label fetched from StringVault.
 */
package app.checkout.model

import app.strings.StringVault

data class CardLastFour(val lastFourDigits: String?) {
    override fun toString(): String = StringVault.getString("80318") + lastFourDigits + ")"
}
