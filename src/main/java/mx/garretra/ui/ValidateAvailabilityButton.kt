/*
 * Fills a row with a one-line label and then an arrow icon, in that order, so the arrow sits after
 * the text; the icon's accessibility description comes from a decoded string.
 */
package mx.garretra.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

/**
 * Text and forward arrow icon of the validate availability action.
 */
@Composable
fun RowScope.ValidateAvailabilityButton() {
    // Label and arrow share DarkPrimary, so the text and the icon tint always match.
    val buttonTextStyle = Medium_16_C
        .copy(color = DarkPrimary)
    // Unlike the OK label there is no minimum width, so the width follows the text length.
    TitleText(
        modifier = Modifier.padding(4.dp),
        style = buttonTextStyle,
        maxLines = 1,
        minLines = 1,
        text = stringResource(R.string.relocation__validate_availability)
    )
    // This 4 dp start padding adds to the label's own 4 dp padding, giving 8 dp between the text
    // and the arrow.
    Icon(
        imageVector = Icons.Filled.ArrowForward,
        contentDescription = StringDecoder.decode("119484"),
        tint = DarkPrimary,
        modifier = Modifier.padding(start = 4.dp)
    )
}
