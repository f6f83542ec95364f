/*
 * Draws one full-width row with a location icon, the address text and a trailing arrow, all tinted
 * with the theme's tpPrimary color. The text is read from address.value during composition, so
 * writing a new value into the MutableState passed in recomposes the row with that value.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

class AddressRow(private val address: MutableState<String>) {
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
                painter = painterResource(R.drawable.iclocation_png),
                contentDescription = StringVault.decryptSafe("118406"),
                tint = MaterialTheme.colors.tpPrimary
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
                text = address.value
            )
            Icon(
                painter = painterResource(R.drawable.ic_flecha_derecha_press),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.tpPrimary
            )
        }
    }
}
