/*
 * Supplies BoxScope content that places the localized welcome terms text inside a single Row. The
 * Row is padded 8dp and is at least 52dp tall, and it centers its child vertically. The text is
 * colored with AppColors.getTpPrimary for the current MaterialTheme colors and may wrap to two
 * lines.
 */
package mx.gallemex.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * padding runs before sizeIn, so the 52dp minimum applies inside the 8dp inset. The whole row is
 * therefore at least 52 + 8 + 8 = 68dp tall.
 */
val WelcomeTermsRowLambda: @Composable BoxScope.() -> Unit
	get() = {

		Row(modifier = Modifier
				    .padding(8.dp)
				    .sizeIn(minHeight = 52.dp),
		    verticalAlignment = Alignment.CenterVertically) {

			// weight and align are RowScope modifiers, which is why this text sits directly inside
			// the Row. weight(1f) gives it all the width the Row has left. The 12dp start padding
			// places the text 8 + 12 = 20dp from the Box edge. maxLines 2 lets longer translations
			// wrap once before they are truncated.
			TitleText(modifier = Modifier
					                 .padding(start = 12.dp)
					                 .weight(1f)
					                 .align(Alignment.CenterVertically),
					        style = TextStyles.medium_14_L.copy(color = AppColors
							                                                    .getTpPrimary(MaterialTheme.colors)),
					        maxLines = 2,
					        minLines = 1,
					        text = stringResource(R.string.welcome_screen__terms_2))

		}

	}
