/*
 * Builds a fixed "add email" screen by passing EmailScreen a title and hint from string resources
 * and a remembered email state. Both of its callbacks are empty.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.strings.StringVault
import com.TotalPlay.totalplay.R

internal object AddEmailLambda {
    /**
     * The state is created once per composition through remember, so values written into it
     * survive recomposition. It starts from a StringVault value.
     */
    internal val content: @Composable () -> Unit = {
        val title = stringResource(id = R.string.new_login__add_email)
        val hint = stringResource(id = R.string.new_login_email)
        val textState = remember { mutableStateOf(StringVault.getString("117044")) }
        EmailScreen(
            content = title,
            textEmail = hint,
            email = textState,
            onBackClick = {},
            onNext = {}
        )
    }

    /**
     * Lets callers write AddEmailLambda() inside a composable, which simply runs content.
     */
    @Composable
    operator fun invoke() = content()
}
