/*
 * Holds display data for one store: icon URL, name, background color and active flag, with
 * vault-string defaults.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.ui.graphics.Color
import app.strings.StringVault

data class StoreItem(
    val urlIcon: String = StringVault.getString("125057"),
    val storeName: String = StringVault.getString("125057"),
    val bgColor: Color = Color.LightGray,
    val isActive: Boolean = false,
)
