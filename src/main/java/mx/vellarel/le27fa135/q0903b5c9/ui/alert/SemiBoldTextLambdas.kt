/*
 * Supplies one RowScope composable that shows the StringVault text for key 126705 through
 * titleText. The text is centred vertically in the row and styled with SemiBold_16_C recoloured to
 * DarkPrimary.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.ui.typography.SemiBold_16_C

internal object SemiBoldTextLambdas {
    /**
     * Align(CenterVertically) resolves against the RowScope receiver, so this lambda can only be
     * composed as Row content.
     */
    internal val semiBoldText: @Composable (RowScope.() -> Unit) = {
        titleText(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            textStyle = SemiBold_16_C.copy(color = DarkPrimary),
            random = 1,
            count = 1,
            text = StringVault.getString("126705")
        )
    }
}
