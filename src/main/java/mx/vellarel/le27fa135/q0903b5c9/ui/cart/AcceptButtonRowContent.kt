/*
 * Supplies a RowScope content lambda that shows the localized accept string, styled as
 * SemiBold_14_C recolored to LightBg0.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.ui.typography.SemiBold_14_C

internal val AcceptButtonRowContent: @Composable RowScope.() -> Unit = {
	titleText(
		style = SemiBold_14_C.copy(color = LightBg0),
		text = stringResource(id = R.string.acept_btn_text)
	)
}
