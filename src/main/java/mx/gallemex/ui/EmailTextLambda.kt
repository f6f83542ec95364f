/*
 * Shows the localized email caption in medium_14_L. Its color is taken from
 * AppColors.getTpSecondary for the current MaterialTheme colors.
 */
package mx.gallemex.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * The caption stays on one line, with no padding, and it re-reads the theme colors on each
 * recomposition.
 */
val EmailTextLambda: @Composable () -> Unit
	get() = {

		TitleText(
				style = TextStyles.medium_14_L.copy(color = AppColors.getTpSecondary(MaterialTheme.colors)),
				maxLines = 1,
				minLines = 1,
				text = stringResource(R.string.email))

	}
