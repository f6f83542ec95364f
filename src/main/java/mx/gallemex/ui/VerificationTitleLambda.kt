/*
 * Displays the verification title as a plain Material Text with 32dp padding on every side.
 */
package mx.gallemex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

/**
 * Without an explicit style, the text inherits the theme's default text style. A fresh lambda is
 * built per access.
 */
val VerificationTitleLambda: @Composable () -> Unit
	get() = {

		Text(text = stringResource(R.string.verification__title),
		     modifier = Modifier.padding(32.dp))

	}
