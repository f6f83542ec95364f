/*
 * Draws the localized create-password caption in medium_14_L. Its color comes from
 * AppColors.getTpSecondary applied to the current MaterialTheme.colors.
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
 * Reading MaterialTheme.colors inside the block makes the caption follow the active theme. The
 * caption is held to one line, and no padding is applied.
 */
val CratePasswordTextLambda: @Composable () -> Unit
	get() = {

		TitleText(style = TextStyles.medium_14_L.copy(color = AppColors.getTpSecondary(MaterialTheme.colors)),
				        maxLines = 1,
				        minLines = 1,
				        text = stringResource(R.string.step_two_screen__crate_pw))

	}
