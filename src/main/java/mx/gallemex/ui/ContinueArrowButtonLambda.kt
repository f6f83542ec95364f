/*
 * Renders the localized continue label next to a forward arrow inside a RowScope, such as a Row or
 * a Button's content slot. The label and the icon share AppColors.darkPrimary, and both are
 * resolved again whenever the block recomposes, so theme and locale changes reach them.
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
 * Each read of the property returns a new lambda instance. The title passes 1 for both minLines
 * and maxLines, and copy changes only the color of medium_16_C. The 4dp plus 4dp padding puts the
 * arrow 8dp after the text. The arrow's description is fetched through StringDecoder.decrypt with
 * this file's key.
 */
val ContinueArrowButtonLambda: @Composable RowScope.() -> Unit
	get() = {

		TitleText(modifier = Modifier.padding(4.dp),
				        style = TextStyles.medium_16_C.copy(color = AppColors.darkPrimary),
				        maxLines = 1,
				        minLines = 1,
				        text = stringResource(R.string.continuar))

		Icon(imageVector = Icons.Filled.ArrowForward,
				 contentDescription = StringDecoder.decrypt("96452"),
				 modifier = Modifier.padding(start = 4.dp),
				 tint = AppColors.darkPrimary)

	}
