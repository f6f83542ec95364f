/*
 * Supplies a continue-button row body. It places the continuar string as a one-line, medium-16
 * centered label with a forward arrow icon after it, and both use the highlight color.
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

object ContinueButtonWithArrowCopy {
    /**
     * The lambda's type is a RowScope receiver, so it can only be passed where row content is
     * expected. Here the label's 4.dp padding plus the icon's 4.dp start padding leave an 8.dp
     * gap.
     */
    val content: (@Composable RowScope.() -> Unit) = {
        styledText(
            style = AppTheme2.medium16Center.copy(color = AppColors.highlightColor),
            modifier = Modifier.padding(4.dp),
            maxLines = 1,
            minLines = 1,
            text = stringResource(id = R.string.continuar)
        )
        Icon(
            Icons.Filled.ArrowForward,
            "",
            Modifier.padding(start = 4.dp),
            tint = AppColors.highlightColor
        )
    }
}
