/*
 * Shows the localized confirm-address text as a medium 16 style title coloured DarkPrimary, drawn
 * through titleText with 4 dp padding on every side.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.ui.typography.Medium_16_C

/**
 * The RowScope receiver means this can only be called from inside a Row's content lambda.
 */
@Composable
fun RowScope.ConfirmAddressLabel() {
    titleText(
        Modifier.padding(4.dp),
        Medium_16_C.copy(color = DarkPrimary),
        1,
        1,
        stringResource(R.string.confirm_address)
    )
}
