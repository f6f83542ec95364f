/*
 * Draws a button row's content: a text label with the localized continue string, then a forward
 * arrow icon. Both are tinted with the same dark primary color. The object is called like a
 * function through its invoke operator, and the caller supplies the RowScope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

internal object ContinueButtonRowContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        TitleText(
            modifier = Modifier.padding(4.dp),
            style = TextStyles.medium_16_C.copy(color = AppColors.darkPrimary),
            1,
            1,
            contentDescription = stringResource(R.string.continuar)
        )
        // The arrow gets 4dp of start padding so it sits apart from the label. Its accessibility
        // description is looked up in StringVault by key.
        Icon(
            Icons.Filled.ArrowForward,
            StringVault.getString("117053"),
            Modifier.padding(start = 4.dp),
            AppColors.darkPrimary
        )
    }
}
