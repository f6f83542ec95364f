/*
 * Composable label for a row that shows the selected quantity and, in some cases, the formatted
 * running total, centred vertically in the row. Both values come from mutable states, so changing
 * either one recomposes the text.
 */
package mx.sylemex.client.app.ui.productdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.strings.StringDecoder
import mx.sylemex.ui.compose.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.synorio.display.formatPrice as formatOptionalPrice
import mx.synorio.display.formatPrice

internal class ProductQuantityText(
    private val quantityofProducts: MutableState<Int>,
    private val totalActual: MutableState<Double>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        titleText(
            modifier = with(scope) {
                // align is a RowScope extension, which is why the modifier is built inside
                // with(scope).
                Modifier.align(Alignment.CenterVertically)
            },
            style = AppTextStyles.semiBold_16_C.copy(color = AppColors.darkPrimary),
            maxLines = 1,
            minLines = 1,
            // The formatted total is appended only when it differs from the reference value
            text = StringDecoder.decryptSafe("125915") +
                if (formatOptionalPrice(
                        ProductDetailScreen.readTotalActual(
                            totalActual,
                        ),
                    ) == StringDecoder.decryptSafe("125913")
                ) {
                    // In the matching branch the text is only prefix, quantity and suffix; for
                    // example, a quantity of 3 gives prefix + "3" + suffix with no price.
                    quantityofProducts.value.toString() + StringDecoder.decryptSafe("125914")
                } else {
                    // In the other branch the total is formatted again by formatPrice, not by the
                    // aliased formatOptionalPrice used in the comparison, and appended after the
                    // suffix.
                    quantityofProducts.value.toString() + StringDecoder.decryptSafe(
                        "125914",
                    ) + formatPrice(ProductDetailScreen.readTotalActual(totalActual))
                },
        )
    }
}
