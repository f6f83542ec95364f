/*
 * Renders the welcome screen description as a plain Material Text, padded 32dp at the start and
 * end only.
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
 * With no line limit passed, the text can wrap across lines. It has no vertical padding and uses
 * the theme's default text style.
 */
val WelcomeDescriptionLambda: @Composable () -> Unit
	get() = {

		Text(text = stringResource(R.string.welcome_screen__description),
		     modifier = Modifier.padding(start = 32.dp, end = 32.dp))

	}
