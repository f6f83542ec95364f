/*
 * Defines the row content of a day-selection button: a one-line highlighted label followed by a
 * forward arrow icon.
 */
package app.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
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

object SelectDayContent {

    /**
     * This matches the validate-availability row in AddressScreenContent except for the string
     * resource. A style change made in one of them does not carry over to the other.
     */
    val selectDayLambda: @Composable RowScope.() -> Unit = {
        styledText(
            modifier = Modifier.padding(4.dp),
            style = AppTheme2.medium16Center.copy(color = AppColors.highlightColor),
            maxLines = 1, overflow = 1,
            text = stringResource(id = R.string.installation__select_day))
        Icon(
            modifier = Modifier.padding(start = 4.dp),
            imageVector = Icons.Filled.ArrowForward,
            tint = AppColors.highlightColor,
            contentDescription = ""
        )
    }
}
