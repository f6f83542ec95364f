package mx.vellarel.le27fa135.q0903b5c9.ui.cart.preview

import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Promotion2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ValueRange

/**
 * The store's product card (ui.cart.ProductCard) under the parameter names the card previews use:
 * each argument goes to the card's parameter in the same place.
 */
@Composable
fun ProductCard(
    id: String,
    callToAction: () -> Unit,
    addToCart: () -> Unit,
    isSendExpress: Boolean,
    imageUrl: String,
    name: String,
    rangePrice: ValueRange?,
    description: String,
    promoText: String,
    subtotal: Int,
    currency: String,
    itemChecked: Boolean,
    colorList: String,
    promotions: List<Promotion2>?,
    isOpen: Boolean
) {
    mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductCard(
        id, callToAction, addToCart, isSendExpress, imageUrl, name, rangePrice, description, promoText,
        subtotal, currency, itemChecked, colorList, promotions, isOpen
    )
}
