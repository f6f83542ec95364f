/*
 * Draws one tip option in a lazy list as a clickable 76dp square tile that shows the option's
 * name, with a 4dp spacer on each side. Selection is shared through selectedTip, which holds the
 * chosen option's value string. Tapping a tile writes its value there. Any tile whose value equals
 * selectedTip gets a 2dp HighLight01 border, and the others get a 1dp bg3 border, so options that
 * share a value highlight together.
 */
package mx.melvotor.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.smallRoundedSurface
import mx.talrolor.mobile.cardpay.ui.theme.BlueZodiac
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_C
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightBg0
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OptionItem

@Composable
fun LazyItemScope.TipItemRowContent(index: Int, items: List<Any?>, selectedTip: MutableState<String>) {
    // The cast throws if the element at index is not an OptionItem, and index must lie within
    // items.
    val item = items[index] as OptionItem
    Spacer(Modifier.width(4.dp))
    // The selected tip gets a thicker, highlighted border.
    smallRoundedSurface(
        Modifier.width(76.dp).height(76.dp).clickable { selectedTip.value = item.value },
        LightBg0,
        border = BorderStroke(
            if (selectedTip.value == item.value) 2.dp else 1.dp,
            if (selectedTip.value == item.value) HighLight01 else MaterialTheme.colors.bg3
        ),
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleText(
                style = Bold_16_C.copy(color = BlueZodiac),
                maxLines = 1,
                minLines = 1,
                text = item.name
            )
        }
    }
    // This trailing spacer pairs with the leading one, so adjacent tiles sit 8dp apart.
    Spacer(Modifier.width(4.dp))
    return
}
