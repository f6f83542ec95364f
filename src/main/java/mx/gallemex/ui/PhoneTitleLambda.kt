/*
 * Displays the phone screen title with a plain Material Text, inset 16dp on each side and 46dp
 * from the top.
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
 * No style is passed, so the text takes its typography from the surrounding theme defaults. A new
 * lambda is created on each read.
 */
val PhoneTitleLambda: @Composable () -> Unit
	get() = {

		Text(text = stringResource(R.string.phone_screen__title),
		     modifier = Modifier.padding(start = 16.dp, top = 46.dp, end = 16.dp))

	}
