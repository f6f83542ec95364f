/*
 * Defines two composable content lambdas for a chat screen. chatInfoLambda draws a column of five
 * texts under an info area, and chatBubbleLambda draws an icon followed by a label. They share no
 * state and do not depend on each other. Each one takes effect only when a caller passes it as
 * content to a layout with the matching receiver.
 */
package mx.melvotor.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_14_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_12_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_L

object ChatComposables {

    /**
     * The AnimatedVisibilityScope receiver means this lambda can only be passed as
     * AnimatedVisibility content, so the whole block appears and disappears with that visibility's
     * animation.
     */
    val chatInfoLambda : @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // The five texts stack from the top with a 16dp spacer before each one. Their keys
            // 97841 to 97845 run in the same order as they are shown, so reordering the calls
            // changes what the reader sees first.
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                Spacer(Modifier.height(16.dp))
                // With maxLines 3, a longer text wraps to at most three lines before it is cut
                // off. minLines 1 keeps a row even when the text comes back short.
                TitleText( style = Regular_14_L,
                    maxLines = 3, minLines = 1, text = StringVault.decryptSafe("97841"))
                Spacer(Modifier.height(16.dp))
                // This is the only bold entry, and it is held to two lines, one fewer than the
                // regular entries.
                TitleText( style = Bold_14_L,
                    maxLines = 2, minLines = 1, text = StringVault.decryptSafe("97842"))
                Spacer(Modifier.height(16.dp))
                TitleText( style = Regular_14_L,
                    maxLines = 3, minLines = 1, text = StringVault.decryptSafe("97843"))
                Spacer(Modifier.height(16.dp))
                TitleText( style = Regular_14_L,
                    maxLines = 3, minLines = 1, text = StringVault.decryptSafe("97844"))
                Spacer(Modifier.height(16.dp))
                TitleText( style = Regular_14_L,
                    maxLines = 3, minLines = 1, text = StringVault.decryptSafe("97845"))
            }
            Spacer(Modifier.height(16.dp))
        }
    }

    /**
     * The RowScope receiver places the 16dp icon and the label side by side with an 8dp gap. The
     * label comes from Android string resources, while the image's content description comes from
     * a StringVault key.
     */
    val chatBubbleLambda : @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_chat_bubble),
            contentDescription = StringVault.decryptSafe("97867"),
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(8.dp))
        TitleText( style = Regular_12_C.copy(color = HighLight01),
            text = stringResource(id = R.string.seguimiento_chat_con_tecnico))

    }
}
