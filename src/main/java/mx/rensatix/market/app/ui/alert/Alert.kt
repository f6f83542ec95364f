/*
 * Draws a warning banner centred on the screen, with an alert icon beside a two-line message, and
 * only while the caller passes true. The function keeps no state of its own, so the caller
 * controls whether the banner is shown.
 */
package mx.rensatix.market.app.ui.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import com.TotalPlay.totalplay.R.string as StringRes2
import mx.talrolor.ui.typography.Regular_14_L
import mx.talrolor.store.mobile.ui.typography.warningdark
import mx.talrolor.store.mobile.ui.typography.warninglight

@Composable
fun showAlert(seeAlert: Boolean) {
    // When seeAlert is false nothing is emitted, so a recomposition with false removes the banner.
    if (seeAlert) {
        // The outer column fills the available space only so that the banner can be centred both
        // ways.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before background, so the 16 dp side margins stay outside the rounded
            // warninglight fill.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .background(
                        color = warninglight,
                        shape = RoundedCornerShape(20.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The 10 dp vertical padding and the 8 dp start padding keep the content off
                    // the card edges, and align(CenterVertically) overrides the parent row's Top
                    // alignment for this child.
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 10.dp)
                            .align(Alignment.CenterVertically)
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top

                    ) {

                        // The content description is taken from StringVault.decode rather than
                        // from string resources, and the 20 dp icon is centred against the text.
                        Image(
                            painter = painterResource(id = DrawableIds.ic_alert),
                            contentDescription = StringVault.decode("126845"),
                            modifier = Modifier
                                .size(20.dp)
                                .align(Alignment.CenterVertically),
                        )

                        // Setting both minLines and maxLines to 2 reserves two lines of
                        // Regular_14_L whatever the message length, so the banner height stays
                        // fixed.
                        titleText(
                            modifier = Modifier.padding(start = 8.dp),
                            style = Regular_14_L.copy(color = warningdark),
                            minLines = 2,
                            maxLines = 2,
                            title = stringResource(StringRes2.AlertDialogMessange)
                        )

                    }


                }
            }
        }
    }
}
