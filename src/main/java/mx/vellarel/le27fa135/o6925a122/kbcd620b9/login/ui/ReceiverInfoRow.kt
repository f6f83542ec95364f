/*
 * Draws one full-width row with a door icon, the receiver's name stacked over their email, and a
 * trailing arrow, all tinted with tpPrimary. Both texts are read from MutableState during
 * composition, so changing either state recomposes the row. An empty name falls back to a string
 * resource, while the email is shown as given.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoorFront
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

class ReceiverInfoRow(
    private val name: MutableState<String>,
    private val email: MutableState<String>
) {
    /**
     * invoke is a member extension on BoxScope, so it can only be called inside a Box content
     * lambda with this instance in scope; the Box receiver itself is not used by the body.
     */
    @Composable
    operator fun BoxScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.DoorFront,
                contentDescription = StringVault.decryptSafe("118421"),
                tint = MaterialTheme.colors.tpPrimary
            )
            // The Column gets the width left after the door icon and sizes itself to its widest
            // text.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth(.9f)
                        .padding(start = 10.dp),
                    textStyle = SemiBold_14_L.copy(
                        color = MaterialTheme.colors.tpPrimary
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = if (name.value.isNotEmpty()) name.value else stringResource(R.string.new_login_who_receives)
                )
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth(.9f)
                        .padding(start = 10.dp),
                    textStyle = SemiBold_14_L.copy(
                        color = MaterialTheme.colors.tpPrimary
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = email.value
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_flecha_derecha_press),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.tpPrimary
            )
        }
    }
}
