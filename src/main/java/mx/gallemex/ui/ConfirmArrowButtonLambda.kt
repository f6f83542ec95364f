/*
 * Builds a RowScope composable block that shows the localized confirm label followed by a forward
 * arrow, with both tinted AppColors.darkPrimary. It needs a RowScope receiver, such as a Row's
 * content or a Material Button's content slot, so the label and the arrow sit side by side.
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
 * The getter creates a new lambda each time the property is read. The title's 4dp end padding and
 * the icon's 4dp start padding leave an 8dp gap before the arrow. The arrow's content description
 * comes from StringDecoder.decrypt with this file's literal on each composition.
 */
val ConfirmArrowButtonLambda: @Composable RowScope.() -> Unit
	get() = {

		TitleText(modifier = Modifier.padding(4.dp),
				        style = TextStyles.medium_16_C.copy(color = AppColors.darkPrimary),
				        maxLines = 1,
				        minLines = 1,
				        text = stringResource(R.string.confirmar))

		Icon(imageVector = Icons.Filled.ArrowForward,
				 contentDescription = StringDecoder.decrypt("96480"),
				 modifier = Modifier.padding(start = 4.dp),
				 tint = AppColors.darkPrimary)

	}
