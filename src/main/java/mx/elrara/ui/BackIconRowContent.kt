package mx.elrara.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import app.strings.StringVault
import mx.rensatix.market.app.R

/*
 * Back arrow icon shown inside a row, aligned to the top center.
 */
internal val BackIconRowContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = StringVault.decryptSafe("123640"),
        alignment = Alignment.TopCenter
    )
}
