package onboarding.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import com.TotalPlay.totalplay.R

/**
 * A continue button's label, on one line, in the style of [PhoneScreenContent.continueButton];
 * the given description names the button for accessibility services.
 */
@Composable
fun RowScope.continueButton(description: String) {
    Text(
        text = stringResource(id = R.string.continuar),
        modifier = Modifier.padding(4.dp).semantics { contentDescription = description },
        style = AppTheme2.medium16Center.copy(color = AppColors.highlightColor),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
