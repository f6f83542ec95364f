/*
 * Lays two children into the caller's Row: a TitleText read with stringResource and a Material
 * Icons vector, so the arrow needs no drawable resource.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import com.TotalPlay.totalplay.R
import app.strings.StringVault

/**
 * A confirm label followed by a forward arrow, both in DarkPrimary.
 */
@Composable
internal fun RowScope.ValidateCurpLabel() {
    // The label's 16dp end padding plus the icon's 4dp start padding leave 20dp between the text
    // and the arrow.
    TitleText(
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        style = Medium_16_C.copy(color = DarkPrimary),
        1,
        1,
        text = stringResource(id = R.string.confirmar)
    )
    // The contentDescription comes from StringVault, while the label comes from R.string, so the
    // spoken text and the visible text are kept separately.
    Icon(
        imageVector = Icons.Filled.ArrowForward,
        contentDescription = StringVault.getString("101325"),
        tint = DarkPrimary,
        modifier = Modifier.padding(start = 4.dp)
    )
}
