/*
 * Lays out the localized continue label and a forward arrow in AppColors.darkPrimary as children
 * of a RowScope, such as a Button's content slot. The text is resolved per composition, so it
 * follows locale changes, and the arrow's description is resolved through StringDecoder.
 */
package mx.gallemex.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * The property getter returns a new lambda instance on each access. The label uses a copy of
 * medium_16_C with only its color changed and passes 1 for both line limits. The 4dp title padding
 * plus the 4dp icon start padding leave 8dp between the label and the arrow. The arrow's
 * description is decrypted from this file's literal.
 */
val EmailContinueButtonLambda: @Composable RowScope.() -> Unit
	get() = {

		TitleText(modifier = Modifier.padding(4.dp),
				        style = TextStyles.medium_16_C.copy(color = AppColors.darkPrimary),
				        maxLines = 1,
				        minLines = 1,
				        text = stringResource(R.string.continuar))

		Icon(imageVector = Icons.Filled.ArrowForward,
				 contentDescription = StringDecoder.decrypt("96469"),
				 modifier = Modifier.padding(start = 4.dp),
				 tint = AppColors.darkPrimary)

	}
