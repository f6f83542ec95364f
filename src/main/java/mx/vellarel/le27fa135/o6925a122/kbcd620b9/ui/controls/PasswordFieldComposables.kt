/*
 * Keeps a reusable composable lambda that draws the password hint text from a string resource, in
 * the medium_16_L style recoloured to lightGray2.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * The hint is stored as a value rather than a function, so callers can pass it as-is wherever a
 * composable lambda parameter is expected.
 */
internal object PasswordFieldComposables
{
    // Single-line hint shown inside the password field
    internal val passwordHintLambda: @Composable () -> Unit = {
        TitleText(
            textStyle = TextStyles.medium_16_L.copy(color = AppColors.lightGray2),
            minLines = 1,
            maxLines = 1,
            text = stringResource(id = R.string.new_login__password_hint)
        )
    }
}
