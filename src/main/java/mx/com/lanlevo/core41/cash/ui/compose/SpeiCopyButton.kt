/*
 * Emits an icon and then a label into the caller's Row, both colored with btnBannerBuy, so the
 * pair shares one color.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import com.TotalPlay.totalplay.R
import app.strings.StringVault

@Composable
internal fun RowScope.SpeiCopyButton() {
    // The icon has no size modifier, so it takes Icon's default size, and its contentDescription
    // is read from StringVault.
    Icon(
        painter = painterResource(id = R.drawable.delivery__ic_action_copy),
        contentDescription = StringVault.getString("101284"),
        tint = btnBannerBuy
    )
    // The label text comes from Android string resources, while the icon's description comes from
    // StringVault, so the two strings are changed in different places.
    TitleText(
        modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        style = Medium_16_C.copy(color = btnBannerBuy),
        1,
        1,
        text = stringResource(id = R.string.tp_spei_copy_clabe),
    )
}
