/*
 * Renders a camera-permission prompt as a vertical Compose layout: a centered pill at the top,
 * then an icon, a title, a body text and one action button. The private PermissionDialog holds all
 * layout and styling and takes its content as parameters. RequestCameraPermission only resolves
 * the camera icon and three string resources and passes its callback through as the button's click
 * handler. No state is kept here, and what a tap does is left entirely to the caller.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * The layout is fixed, and only the icon, the three texts and the click callback vary between
 * callers.
 */
@Composable
private fun PermissionDialog(icon: Painter, textTitle: String, textBody: String, textButton: String, onClick: () -> Unit) {
    // The outer column paints the bg2 theme color behind every section and stacks the sections top
    // to bottom; each section below applies its own 24 dp side padding where needed.
    Column(
        modifier = Modifier.background(color = MaterialTheme.colors.bg2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /************************ Top Pill **************************/
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 12 dp above and 40 dp below the pill separate it from the top edge and from the icon
            // row.
            Spacer(modifier = Modifier.height(12.dp))
            PillIndicator()
            Spacer(modifier = Modifier.height(40.dp))
        }

        /************************ Layout for Icon **************************/

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The width is fixed at 48 dp. The accessibility description is fetched from
            // StringVault by key rather than derived from the icon argument, so it stays the same
            // for any icon passed in.
            Image(
                painter = icon, contentDescription = StringVault.getString("119232"),
                modifier = Modifier.width(48.dp)
            )
        }

        /************************ Layout for Texts **************************/
        Spacer(Modifier.height(12.dp))
        // The title is limited to two lines in the bold 24 style, and the body below it to three
        // lines in the medium 14 style; both use the tpPrimary theme color.
        TitleText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            textStyle = Bold_24_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxLines = 2,
            minLines = 1,
            text = textTitle,
        )
        // This 8 dp gap keeps the title and body visually grouped, compared with the 60 dp gap
        // before the button.
        Spacer(modifier = Modifier.height(8.dp))
        TitleText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            textStyle = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            text = textBody,
            maxLines = 3,
            minLines = 1,
        )
        /************************ Button **************************/
        Spacer(modifier = Modifier.height(60.dp))
        // This row centers the single button horizontally across the full width after the 60 dp
        // gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No enabled flag is passed, and each tap hands control straight to the onClick
            // argument.
            Button(
                shape = RoundedCornerShape(32.dp),
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor=  HighLight01.copy(alpha=.5f),
                ),
            ) {
                // The button label is a single line in DarkPrimary on the HighLight01 background,
                // with 20 dp horizontal and 6 dp vertical inner padding.
                TitleText(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 6.dp),
                    textStyle = Medium_16_C.copy(color = DarkPrimary),
                    maxLines = 1,
                    minLines = 1,
                    text = textButton,
                )
            }
        }
        // 15 dp of bottom spacing keeps the button off the lower edge.
        Spacer(modifier = Modifier.height(15.dp))
    }
}

/**
 * This is the public entry point for the camera prompt, and onAskPermissions decides what a tap on
 * the button does.
 */
@Composable
fun RequestCameraPermission(onAskPermissions: () -> Unit) {
    // Resources are resolved here during composition, so the texts follow the current resource
    // configuration. The arguments go in the order icon, title, body, button label, matching
    // PermissionDialog's positional parameters.
    PermissionDialog(
        painterResource(id = R.drawable.ic_cam),
        stringResource(R.string.new_login__camera_permissions),
        stringResource(R.string.new_login__access_your_camera),
        stringResource(R.string.new_Login__request_permissions),
        onClick = onAskPermissions
    )
}
