/*
 * Draws a one-line OK label as row content, in Medium_16_C recolored to DarkPrimary.
 */
package mx.garretra.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

@Composable
fun RowScope.OkButtonContent() {
    // copy returns a new style, so Medium_16_C itself stays unchanged.
    val okTextStyle = Medium_16_C
        .copy(color = DarkPrimary)
    // With minLines and maxLines both at 1 the label stays on one line, and the 96 dp minimum
    // width keeps short text from narrowing it.
    TitleText(
        modifier = Modifier
            .padding(4.dp)
            .defaultMinSize(minWidth = 96.dp),
        style = okTextStyle,
        maxLines = 1,
        minLines = 1,
        text = stringResource(R.string.ok)
    )
}
