/*
 * Adds only the localized continue label, with no icon, to an enclosing RowScope. The label uses
 * medium_16_C recolored to AppColors.darkPrimary, with 4dp padding on every side.
 */
package mx.gallemex.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * Each read builds a new lambda. Passing 1 for both minLines and maxLines keeps the label on a
 * single line.
 */
val ContinueRowButtonLambda: @Composable RowScope.() -> Unit
	get() = {

		TitleText(modifier = Modifier.padding(4.dp),
				        style = TextStyles.medium_16_C.copy(color = AppColors.darkPrimary),
				        maxLines = 1,
				        minLines = 1,
				        text = stringResource(R.string.continuar))

	}
