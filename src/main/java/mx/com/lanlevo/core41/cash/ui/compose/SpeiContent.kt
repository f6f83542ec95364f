/*
 * Renders SpeiScreen with a StringVault clabe, fixed Float amounts of 1950.21 and 278.5, and a
 * speiCallback that does nothing.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.runtime.Composable
import app.strings.StringVault

@Composable
internal fun SpeiContent() {
    SpeiScreen(
        clabe = StringVault.getString("101287"),
        balance = 1950.21f,
        recharge = 278.5f,
        speiCallback = {},
    )
}
