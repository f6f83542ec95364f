/*
 * Provides a reusable body for a confirm button. It shows a single-line styled label from the
 * confirmar string resource, followed by a forward-arrow icon, and both use
 * AppColors.highlightColor.
 */
package onboarding.ui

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

internal object ConfirmButtonSlots {

    /**
     * The RowScope receiver means this lambda can only run inside a Row-based slot, such as a
     * Material Button's content, which places the label and icon side by side.
     */
    val content: @Composable RowScope.( ) -> Unit = {
        styledText(
            modifier = Modifier.padding(4.dp),
            style = AppTheme2.medium16Center.copy(color = AppColors.highlightColor),
            maxWidthPercent = 1,
            maxLines = 1,
            string = stringResource(id = R.string.confirmar)
        )

        Icon(
            Icons.Filled.ArrowForward,
            "",
            modifier = Modifier.padding( start = 4.dp),
            tint = AppColors.highlightColor
        )
    }
}
