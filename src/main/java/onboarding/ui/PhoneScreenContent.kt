/*
 * Provides composable pieces for the phone screen: a padded title and a continue label meant for a
 * row.
 */
package onboarding.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import com.TotalPlay.totalplay.R

object PhoneScreenContent {

    /**
     * Uses plain material Text with no style from the theme. It is padded 16.dp on the left and
     * right and 46.dp on top.
     */
    val phoneTitle: (@Composable () -> Unit) = {
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 46.dp, end = 16.dp),
            text = stringResource(id = R.string.phone_screen__title)
        )
    }

    /**
     * Only the label is drawn here, with no arrow. Setting maxLines and minLines to 1 keeps it on
     * exactly one line.
     */
    val continueButton: (@Composable RowScope.() -> Unit) = {
        styledText(
            style = AppTheme2.medium16Center.copy(color = AppColors.highlightColor),
            modifier = Modifier.padding(4.dp),
            maxLines = 1,
            minLines = 1,
            text = stringResource(id = R.string.continuar)
        )
    }
}
