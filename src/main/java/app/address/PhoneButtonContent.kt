/*
 * Defines the row content of an assistance button: a phone icon followed by a one-line highlighted
 * label.
 */
package app.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import com.TotalPlay.totalplay.R

object PhoneButtonContent {
    /**
     * Unlike the arrow rows in this package, the icon comes first here, so its padding goes on the
     * end side to space it from the text after it. The RowScope receiver means this must run
     * inside a Row.
     */
    val phoneButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            modifier = Modifier.padding(end = 4.dp),
            imageVector = Icons.Filled.Phone,
            tint = AppColors.highlightColor,
            contentDescription = ""
        )
        styledText(
            modifier = Modifier.padding(4.dp),
            style = AppTheme2.medium16Center.copy(color = AppColors.highlightColor),
            maxLines = 1,
            overflow = 1,
            text = stringResource(id = R.string.no_coverage__ask_for_assistance)
        )
    }
}
