/*
 * Supplies two composable slot lambdas: a single-line label from the step_two_screen__crate_pw
 * resource and a continue-button body. Both read text through stringResource, so they must run
 * during composition. Each takes its colors from the theme objects instead of parameters, so
 * callers can only choose where to place it.
 */
package onboarding.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import com.TotalPlay.totalplay.R

internal object StepTwoSlots {

    /**
     * The color comes from AppColors.backgroundColor(MaterialTheme.colors), so it follows
     * whichever MaterialTheme palette is active where this slot is invoked.
     */
    val passwordText: @Composable () -> Unit = {
        styledText(
            style = AppTheme2.medium14Left.copy(color = AppColors.backgroundColor(MaterialTheme.colors)),
            maxLines = 1,
            maxWidthPercent = 1,
            string = stringResource(id = R.string.step_two_screen__crate_pw)
        )
    }

    /**
     * Uses the same label-plus-arrow layout as ConfirmButtonSlots.content but reads the continuar
     * resource. The RowScope receiver restricts it to Row-based slots.
     */
    val continueButton: @Composable RowScope.() -> Unit = {
        styledText(
            modifier = Modifier.padding(4.dp),
            style =  AppTheme2.medium16Center.copy(color = AppColors.highlightColor),
            maxWidthPercent = 1,
            maxLines = 1,
            string = stringResource(id = R.string.continuar)
        )

        Icon(
            Icons.Filled.ArrowForward, "",
            modifier = Modifier.padding( start = 4.dp),
            tint = AppColors.highlightColor,
        )
    }

}
