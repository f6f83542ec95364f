/*
 * Draws a full-screen login header on the bg2 background: a left-aligned stack of logo, invite
 * icon, headline, information text, the caller's number and footer text, with one rounded button
 * pinned to the bottom-right corner. The composable holds no state of its own. Its only inputs are
 * the number shown between the paragraphs and the onSelectClick callback, which the button invokes
 * on each tap. The texts come from string resources, while both image descriptions are fetched
 * through StringVault.decryptSafe with numeric keys.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_C
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_18_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L

@Composable
fun LoginHeader(number: String,
                onSelectClick: () -> Unit
){
    // Filling the parent's height gives the inner Column a height limit, which the bottom block
    // needs so it can place the button at the bottom rather than just under the text.
    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colors.bg2)
            .fillMaxHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ){
        // Has two children: the text block, sized to its content, and then a button block that
        // fills the height left over. The button's position therefore shifts if the text runs
        // taller.
        Column {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Serves only as top spacing: 20dp padding above and below plus the 24dp spacer
                // leave a 64dp gap before the logo.
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp, start = 32.dp, bottom = 20.dp, end = 0.dp),
                    ) {
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // Every block in this column uses a 32dp start padding, so the logo, icon and
                // texts share one left edge.
                Image(
                    painter = painterResource(R.drawable.logo_tp),
                    contentDescription = StringVault.decryptSafe("118696"),
                    modifier = Modifier
                        .padding(top = 0.dp, start = 32.dp, bottom = 16.dp, end = 0.dp),
                )
                // The row spans the full width but holds only the icon, which Arrangement.Start
                // keeps at the left edge.
                Row(
                    modifier = Modifier
                        .padding(top = 0.dp, start = 32.dp, bottom = 0.dp, end = 0.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // The icon is fixed at 40dp square, and TopCenter places the drawable inside
                    // that box if its aspect ratio differs.
                    Image(
                        painter = painterResource(R.drawable.ic_invite),
                        contentDescription = StringVault.decryptSafe("118697"),
                        modifier = Modifier
                            .size(40.dp),
                        alignment = Alignment.TopCenter,
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(top = 12.dp, start = 32.dp, bottom = 0.dp, end = 0.dp),
                ) {
                    // The headline may wrap to a second line but is limited to two.
                    TitleText(
                        text = stringResource(
                            id = R.string.new_login__headline_title
                        ),
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = Medium_24_L,
                        maxLines = 2,
                        minLines = 1,
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp, start = 32.dp, bottom = 0.dp, end = 0.dp),
                ) {
                    // This paragraph is allowed up to ten lines, so it can grow taller than the
                    // headline and push the number further down.
                    TitleText(
                        text = stringResource(
                            id = R.string.new_login__headline_information_title
                        ),
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = Medium_16_L,
                        maxLines = 10,
                        minLines = 1,
                    )
                    // Matching 24dp spacers above and below set the number apart from the two
                    // paragraphs.
                    Spacer(modifier = Modifier.height(24.dp))

                    // The caller's number is shown as given, with no formatting, and is held to a
                    // single line.
                    TitleText(
                        text = number,
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = Bold_24_C,
                        maxLines = 1,
                        minLines = 1
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    TitleText(
                        text = stringResource(
                            id = R.string.new_login__headline_information_footer
                        ),
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = Medium_16_L,
                        maxLines = 10,
                        minLines = 1,
                    )
                }
            }
            // Bottom arrangement with End alignment, plus the 32dp end and bottom padding, puts
            // the button 32dp in from the lower-right corner of the space left under the text.
            Column(
                modifier = Modifier.padding(end = 32.dp, bottom = 32.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End,
            ) {
                // Each tap forwards to onSelectClick. The button passes no data and keeps no
                // state.
                Button(
                    onClick = { onSelectClick() },
                    shape = RoundedCornerShape(23.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = HighLight01,
                    )
                ) {
                    // The label comes from a string resource and is centered inside the button.
                    Text(text = stringResource(
                        id = R.string.new_login__headline_information_action),
                        modifier = Modifier,
                        textAlign = TextAlign.Center,
                        style = Medium_18_L
                    )
                }
            }
        }
    }
}
