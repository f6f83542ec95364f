/*
 * Draws a single-line "change address" label followed by a forward arrow icon, both in
 * DarkPrimary, as two children of the caller's Row. The object is invoked like a function, and the
 * text and icon get their spacing only from their own padding.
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
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary

internal object ChangeAddressButton {
    @Composable
    operator fun RowScope.invoke() {
        // Fixed DarkPrimary color, not taken from MaterialTheme.colors as the labels' color is.
        val textStyle = Medium_16_C.copy(color = DarkPrimary)
        // With both minLines and maxLines set to 1, the label always takes exactly one line's
        // height.
        TitleText(
            modifier = Modifier.padding(4.dp),
            textStyle = textStyle,
            maxLines = 1,
            minLines = 1,
            text = stringResource(R.string.address__change_address),
        )
        // The icon's 4dp start padding adds to the text's 4dp padding on every side, giving an 8dp
        // gap between them (4 + 4).
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = StringVault.decryptSafe("119440"),
            tint = DarkPrimary,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}
