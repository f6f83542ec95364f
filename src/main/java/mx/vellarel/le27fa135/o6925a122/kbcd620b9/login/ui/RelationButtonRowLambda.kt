/*
 * Draws a button row's content: a padded one-line label from the new_login__relation_btn string
 * resource, then the white_arrow drawable at 16 dp. Both are emitted straight into the caller's
 * Row in call order, so the arrow follows the text.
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
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Button_16_R
import app.strings.StringVault

object RelationButtonRowLambda {

    @Composable
    operator fun invoke(scope: RowScope) {
        // maxLines 1 keeps the label on one line, and the padding adds 10 dp on each side and 6 dp
        // above and below.
        TitleText(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            text = stringResource(R.string.new_login__relation_btn),
            style = Button_16_R,
            maxLines = 1,
            minLines = 1
        )
        Image(
            painterResource(R.drawable.white_arrow),
            StringVault.decryptSafe("117048"),
            Modifier.size(16.dp)
        )
    }
}
