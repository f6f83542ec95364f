/*
 * Supplies two ready-made composable lambdas for the login flow. One is the content of a next-step
 * button row, with a label followed by a small arrow image. The other is a SessionSheet filled
 * with a name and number from StringVault.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

internal object LoginRowLambdas {
    /**
     * Needs a RowScope, so it must be used as a Row's content. The label gets 10 dp horizontal and
     * 6 dp vertical padding, and the 16 dp arrow comes after it in the row. The arrow's content
     * description also comes from StringVault.
     */
    internal val loginButtonRow: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.new_login__with_session_next_btn),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            style = TextStyles.button_16_R
        )
        Image(
            painter = painterResource(id = R.drawable.white_arrow),
            contentDescription = StringVault.getString("117444"),
            modifier = Modifier.size(16.dp)
        )
    }
    /**
     * All three SessionSheet callbacks are empty lambdas, so no action is supplied from here for
     * the button or either account choice.
     */
    internal val loginOptions: @Composable () -> Unit = {
        SessionSheet(
            name = StringVault.getString("117495"),
            number = StringVault.getString("117496"),
            onButtonClick = { },
            onAccountHeadline = { },
            onAccountNotHeadline = { }
        )
    }
}
