/*
 * Holds one stored row composable that shows the accept_you string resource as a title, vertically
 * centered, in SemiBold_16_C recolored to DarkPrimary.
 */
package mx.elrara.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.ui.typography.SemiBold_16_C

object AcceptYouLabelLambdas {
    /**
     * The RowScope receiver is needed because Modifier.align with a vertical Alignment only
     * resolves inside a row scope.
     */
    internal val label: @Composable RowScope.() -> Unit = {
        titleText(
            Modifier.align(Alignment.CenterVertically),
            SemiBold_16_C.copy(color = DarkPrimary),
            1,
            1,
            stringResource(R.string.accept_you)
        )
    }
}
