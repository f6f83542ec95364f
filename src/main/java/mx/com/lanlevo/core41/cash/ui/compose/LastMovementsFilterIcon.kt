/*
 * Emits two children straight into the caller's Row with no wrapping layout, so the label is
 * placed first and the icon second.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C
import mx.talrolor.mobile.cardpay.ui.theme.HighLight06
import com.TotalPlay.totalplay.R
import app.strings.StringVault

/**
 * A filter label followed by a 24dp filter icon, both tinted HighLight06 so the pair reads as one
 * control.
 */
@Composable
internal fun RowScope.LastMovementsFilterIcon() {
    // The label is the fixed literal "Filtrar", not a StringVault or resource lookup, and has 4dp
    // padding on every side.
    TitleText(modifier = Modifier.padding(4.dp), style = Medium_14_C.copy(color = HighLight06), 1, 1, text = "Filtrar")
    // The icon is fixed at 24dp, and its contentDescription comes from StringVault, so screen
    // readers announce that text.
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(id = R.drawable.icn_filter_active),
        tint = HighLight06,
        contentDescription = StringVault.getString("101224"),
    )
}
