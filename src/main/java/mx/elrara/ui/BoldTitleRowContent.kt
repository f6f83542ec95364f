package mx.elrara.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.ui.typography.Bold_16_L
import mx.talrolor.store.mobile.ui.typography.DarkBg0

/*
 * Single-line bold title shown inside a row.
 */
internal val BoldTitleRowContent: @Composable RowScope.() -> Unit = {
    titleText(
        style = Bold_16_L.copy(
            color = DarkBg0
        ),
        lines = 1,
        maxLines = 1,
        text = StringVault.decryptSafe("123653")
    )
}
