/*
 * Defines two cart preview composables. One is a row-content lambda with a one-line label followed
 * by a right-arrow icon. The other is an ImageCard that gets only a vault-sourced background image
 * and an empty content block.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.ui.typography.Medium_14_L

internal object RowPreviewLambdas {
	/**
	 * The gap between label and icon totals 12dp, from the 8dp Spacer plus the icon's 4dp start
	 * padding. Both use HighLight01, and minLines equal to maxLines keeps the label at exactly one
	 * line.
	 */
	val arrowIconRow: @Composable RowScope.() -> Unit = {
		titleText(
			style = Medium_14_L.copy(color = HighLight01),
			maxLines = 1,
			minLines = 1,
			text = StringVault.getString("124503")
		)
		Spacer(modifier = Modifier.width(8.dp))
		Icon(
			painter = painterResource(R.drawable.icn_arrow_right),
			contentDescription = StringVault.getString("124504"),
			modifier = Modifier
				.padding(start = 4.dp)
				.size(14.dp),
			tint = HighLight01
		)
	}
	val buttonPreview = @Composable {
		// The trailing empty lambda gives ImageCard no inner content.
		ImageCard(
			backgroundImg = StringVault.getString("124507")
		) { }
	}
}
