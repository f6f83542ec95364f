/*
 * Gathers three composable slot lambdas: a description text, a terms row and a continue-button
 * body. Each slot fixes its own content, padding and colors. The receiver of each lambda (none,
 * BoxScope or RowScope) limits which parent layouts can invoke it.
 */
package onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import com.TotalPlay.totalplay.R

internal object WelcomeSlots {
    /**
     * Applies padding only at the start and end, so the text gets 32dp horizontal insets and no
     * vertical spacing.
     */
    val description: @Composable () -> Unit = {
        Text(
            stringResource(
                id = R.string.welcome_screen__description,
            ),
            modifier = Modifier.padding(start = 32.dp, end = 32.dp)
        )
    }

    /**
     * The BoxScope receiver means this lambda must be invoked inside a Box. Within it, a Row at
     * least 52dp tall centers its child vertically and packs it toward the start edge.
     */
    val terms: @Composable BoxScope.() -> Unit =  {
        Row (
            modifier = Modifier
                .padding(8.dp)
                .sizeIn(minHeight = 52.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
           // weight(1f) gives this text the Row's remaining width, and since it is the only child
           // it fills the row after padding. Unlike the button labels, it is tinted with
           // AppColors.errorColor.
           styledText(
                style = AppTheme2.medium14Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                string = stringResource(id = R.string.welcome_screen__terms_2),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                maxWidthPercent = 2,
                maxLines = 1
            )

        }
    }

    /**
     * Matches StepTwoSlots.continueButton: the same continuar resource, arrow icon and highlight
     * tint, again requiring a RowScope parent.
     */
    val continueButton: @Composable RowScope.( ) -> Unit = {
        styledText(
            modifier = Modifier.padding(4.dp),
            style = AppTheme2.medium16Center.copy(color = AppColors.highlightColor),
            maxWidthPercent = 1,
            maxLines = 1,
            string = stringResource(id = R.string.continuar)
        )

        Icon(
            Icons.Filled.ArrowForward,
            "",
            modifier = Modifier.padding( start = 4.dp),
            tint = AppColors.highlightColor
        )
    }
}
