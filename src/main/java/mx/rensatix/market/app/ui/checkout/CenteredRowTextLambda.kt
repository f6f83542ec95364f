/*
 * Renders a title through titleText inside a Row, vertically centred, in SemiBold_16_C recoloured
 * to DarkPrimary.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * The RowScope receiver is required for Modifier.align. The text comes from StringVault.decode
 * with a fixed key, called on each composition, rather than from a string resource.
 */
internal val CenteredRowText: @Composable RowScope.() -> Unit = {
    titleText(
        modifier = Modifier.align(Alignment.CenterVertically),
        style = AppTextStyles.SemiBold_16_C.copy(color = AppColors.DarkPrimary),
        minLines = 1,
        maxLines = 1,
        text = StringVault.decode("125708")
    )
}
