/*
 * Draws a full-screen confirmation view inside a surface: a check image, a heading, three
 * label/value pairs (address, date and time, service order), a disclaimer, a share row and a
 * bottom close button. The composable holds no state of its own. The three values arrive as State
 * objects and are read with .value during composition, so Compose redraws the matching text
 * whenever the caller updates them. Both user actions go straight back to the caller through the
 * two callbacks, and nothing else happens on click.
 */
package mx.garretra.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * Callers keep ownership of all data and navigation. Passing State rather than plain String lets
 * the caller change the values without rebuilding the whole argument list.
 */
@Composable
internal fun ReadyContent(
    onShareClickUnit: () -> Unit,
    onCloseClick: () -> Unit,
    address: State<String>,
    dateTime: State<String>,
    serviceOrder: State<String>
) {
    // The zero elevation keeps the surface flat, so bg2 appears as a plain background with no
    // shadow.
    surfaceSquare(
        Modifier.fillMaxSize(),
        MaterialTheme.colors.bg2,
        elevation = 0.dp
    ) {
        // Every child stacks from the top and aligns to the start. The only exceptions are the
        // weighted spacer and the centred button at the end.
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 32dp padding adds to the column's 32dp top padding, so the image starts 64dp
            // below the surface top and 32dp in from the left.
            Image(
                painter = painterResource(id = R.drawable.ic_onboarding_ready_check),
                contentDescription = "",
                modifier = Modifier.padding(32.dp)
            )
            // The two padding calls add up: 32dp on the left and right plus 24dp below, which
            // separates the heading from the first label.
            TitleText(
                Modifier
                    .padding(horizontal = 32.dp)
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
                Bold_20_L
                    .copy(color = MaterialTheme.colors.tpPrimary),
                4,
                1,
                text = stringResource(id = R.string.rl_ready_screen__ready)
            )
            TitleText(
                Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                Medium_14_L
                    .copy(color = MaterialTheme.colors.tpSecondary),
                1,
                1,
                text = stringResource(id = R.string.rl_ready_screen__installation)
            )
            // Recomposes whenever the caller changes address, because its value is read here. An
            // empty string still takes the row's place in the layout.
            TitleText(
                Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                Bold_14_L
                    .copy(color = MaterialTheme.colors.tpPrimary),
                1,
                1,
                text = address.value
            )
            // Each label after the first repeats the 32dp side padding and adds 24dp on top, which
            // separates one label/value pair from the previous pair. The value lines below carry
            // no top padding, so each stays attached to its label.
            TitleText(
                Modifier
                    .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                    .fillMaxWidth(),
                Medium_14_L
                    .copy(color = MaterialTheme.colors.tpSecondary),
                1,
                1,
                text = stringResource(id = R.string.ready_screen__date_time)
            )
            TitleText(
                Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                Bold_14_L
                    .copy(color = MaterialTheme.colors.tpPrimary),
                1,
                1,
                text = dateTime.value
            )
            TitleText(
                Modifier
                    .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                    .fillMaxWidth(),
                Medium_14_L
                    .copy(color = MaterialTheme.colors.tpSecondary),
                1,
                1,
                text = stringResource(id = R.string.ready_screen__invoice)
            )
            TitleText(
                Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                Bold_14_L
                    .copy(color = MaterialTheme.colors.tpPrimary),
                1,
                1,
                text = serviceOrder.value
            )
            // Only the disclaimer gets bottom padding (32dp). That space sits between the
            // disclaimer and the divider line.
            TitleText(
                Modifier
                    .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 32.dp)
                    .fillMaxWidth(),
                Medium_14_L
                    .copy(color = MaterialTheme.colors.tpPrimary),
                10,
                1,
                text = stringResource(id = R.string.ready_screen__disclaimer),
            )
            // The divider sits outside any padded modifier, so it spans the full width of the
            // column.
            Divider(color = MaterialTheme.colors.bg3, thickness = 1.dp)

            // Because clickable comes after padding in the chain, only the area inside the 32dp
            // side insets and the 14dp top inset responds to taps. The whole inner row, icon and
            // text together, triggers onShareClickUnit.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 14.dp, end = 32.dp)
                    .clickable { onShareClickUnit() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                content = {
                    Icon(
                        imageVector = Icons.Default.Share,
                        contentDescription = null,
                        tint = HighLight01
                    )
                    TitleText(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 14.dp),
                        Medium_16_L
                            .copy(color = MaterialTheme.colors.tpPrimary),
                        1,
                        1,
                        text = stringResource(id = R.string.share),
                    )
                }
            )
            // A weight of 1f takes up all the leftover vertical space in the full-size column,
            // which pushes the button to the bottom edge. If the content is taller than the
            // screen, the spacer shrinks to zero.
            Spacer(modifier = Modifier.weight(1f))
            // Centred on its own, against the column's start alignment. Since enabled is fixed to
            // true, the half-alpha disabled colour is never shown. A tap only forwards to
            // onCloseClick.
            Button(
                onClick = { onCloseClick() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(32.dp),
                enabled = true,
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                ),
                content = { OkButton() }
            )
        }
    }
}
