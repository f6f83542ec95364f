package mx.rensatix.market.app.ui.checkout

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.AddCardRow as AddCardRowCard

/**
 * The cards of the address and payment lists under the names their item contents call: the
 * tappable row with an icon, a label and an arrow.
 */
object RestrictedModalCard {

    @Composable
    fun AddCardRow(@DrawableRes iconResId: Int, text: String, onClick: () -> Unit) =
        AddCardRowCard(icon = iconResId, textCard = text, onClickAdd = onClick)
}
