/*
 * Collects composable pieces for a form screen. One is an email label tinted with the theme
 * background color, one is a muted edit icon, and one is a continue row with a label and arrow.
 * Each piece is a property lambda that callers slot in where they need it.
 */
package onboarding.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import com.TotalPlay.totalplay.R

object FormFieldContent {

    /**
     * The color is read from the enclosing MaterialTheme colors each time this runs, so the label
     * follows whatever theme surrounds it.
     */
    val emailField: (@Composable () -> Unit) = {
        styledText(
            style = AppTheme2.medium14Left.copy(color = AppColors.backgroundColor(MaterialTheme.colors)),
            maxLines = 1,
            minLines = 1,
            text = stringResource(id = R.string.email)
        )
    }

    /**
     * With a null contentDescription, accessibility services treat the pencil as decorative. It is
     * tinted with the muted color, not the highlight color.
     */
    val editIcon: (@Composable () -> Unit) = {
        Icon(Icons.Default.Edit, contentDescription = null, tint = AppColors.mutedColor)
    }

    /**
     * Needs a RowScope receiver. The label's 4.dp padding and the arrow's 4.dp start padding
     * together put 8.dp between the text and the icon.
     */
    val continueButton: (@Composable RowScope.() -> Unit) = {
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
