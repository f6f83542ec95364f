/*
 * Holds two composable slots for the login headline. The first is a row body: a one-line button
 * label followed by a 16dp arrow image. The second is a standalone ActionButton. Only the first
 * needs a RowScope receiver, so it fits only slots that provide one.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Button_16_R
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton

object HeadlineLambdas {
    /**
     * No color override is applied, so the label's color comes entirely from Button_16_R.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = @Composable {
        // The label is padded 10dp on each side and 6dp above and below, which sets the button's
        // inner spacing.
        TitleText(
            text = stringResource(R.string.new_login__headline_txt_btn),
            style = Button_16_R,
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 6.dp
            ),
            maxLines = 1,
            minLines = 1
        )
        // The arrow comes from a drawable resource and is fixed at 16dp square, whatever the text
        // size.
        Image(
            painter = painterResource(id = R.drawable.white_arrow),
            contentDescription = StringVault.getString("116956"),
            modifier = Modifier.size(16.dp)
        )
    }

    internal val lambda2: @Composable () -> Unit = @Composable {
        // Unlike lambda1, this label is read from StringVault rather than from Android string
        // resources.
        ActionButton(
            actionText = StringVault.getString("116960"),
            onActionClick = {}
        )
    }
}
