/*
 * Draws one text label inside a row. Invoking the object like a function renders the apply string
 * resource with 8 dp of vertical padding, in Medium_16_L recoloured with LightBg0.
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
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.ui.typography.Medium_16_L

internal object RowLabelItem {

    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        // stringResource reads the current configuration's resources, so the label follows the
        // device locale.
        titleText(
            modifier = Modifier.padding(
                vertical = 8.dp,
            ),
            style = Medium_16_L.copy(LightBg0),
            text = stringResource(R.string.apply),
        )
    }
}
