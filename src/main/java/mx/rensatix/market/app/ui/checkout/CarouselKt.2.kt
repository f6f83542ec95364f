package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mx.talrolor.marketplace.store.compose.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant
import mx.talrolor.ui.typography.Bold_16_L as bold_16_L
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.lighthove
import mx.talrolor.ui.typography.Medium_16_L as medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal as nigthNormal
import mx.talrolor.store.mobile.ui.typography.unselectedColor

/**
 * isEnable marks the selected variant. It only changes the border and text style. Whether the
 * button can be clicked comes from productVariant.selectable.
 */
@Composable
fun VariantButton(
    productVariant: ProductVariant,
    onClick: () -> Unit,
    isEnable: Boolean
) {

    // Both branches use the same 5.dp width and 10.dp shape, so only the border colour differs
    // between selected and unselected.
    val modifier = Modifier
        .then(
            // Variante seleccionada
            if (isEnable) Modifier.border(
                width = 5.dp,
                color = lighthove,
                shape = RoundedCornerShape(10.dp)
            )
            else Modifier.border(
                width = 5.dp,
                color = Color.Transparent,
                shape = RoundedCornerShape(10.dp)
            )
        )
        .clickable(
            // Variante seleccionable
            enabled = productVariant.selectable ?: false,
            onClick = { onClick() }
        )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 14.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // mostramos en color claro variante no seleccionable
            val textStyle = if (productVariant.selectable == false) medium_16_L.copy(
                color = unselectedColor
            )
            // mostramos en color oscuro variante seleccionada con estilo bold si no seleccionada con estilo medium
            else if (isEnable) bold_16_L.copy(color = btnBannerBuy)
            else medium_16_L.copy(color = nigthNormal)

            // With minLines and maxLines both 1, the label always takes exactly one line.
            titleText(
                textStyle = textStyle,
                maxLines = 1,
                minLines = 1,
                text = productVariant.displayValue
            )
        }
    }
}
