/*
 * Draws a TitleText showing the fixed literal "Aplicar filtros" inside a Row, using Medium_16_C
 * recolored to HighLight07.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.HighLight07

@Composable
internal fun RowScope.LastMovementsApplyText() {
    // The padding is 4dp at the start and 16dp at the end, so the text sits close to what precedes
    // it and leaves room before the Row's end.
    TitleText(
        modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        style = Medium_16_C.copy(color = HighLight07),
        1,
        1,
        text = "Aplicar filtros"
    )
}
