/*
 * Draws a full-screen notice for a lost connection: a logo, an illustration, a heading and a
 * message stacked from the top, followed by a single rounded button. The composable holds no
 * state. Its only action is the goConfig callback, which runs when the button is tapped, so
 * whatever happens next is decided by the caller. All visible and accessibility text is fetched
 * during composition from StringDecoder by numeric key.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.ui.typography.Medium_14_C
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.Regular_16_C
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_16_C

/**
 * The box anchors content at its top-start, but the column fills the width and centres each child
 * horizontally, so everything lines up on the screen's centre line.
 */
@Composable
fun showConnectionLost(goConfig: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBackground),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(30.dp))

            Image(
                painterResource(R.drawable.icn_logo),
                contentDescription = StringDecoder.getString("125988"),
                modifier = Modifier
                    .height(90.dp)
                    .width(150.dp)
            )

            Spacer(modifier = Modifier.height(30.dp))

            // Height is fixed at 300 dp while width follows the screen minus 16 dp on each side,
            // so the drawn size depends on how the painter scales into that box.
            Image(
                painterResource(R.drawable.icn_conection_lost),
                contentDescription = StringDecoder.getString("125989"),
                modifier = Modifier
                    .height(300.dp)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            titleText(
                style = SemiBold_16_C.copy(
                    color = NigthNormal
                ),
                text = StringDecoder.getString("125990")
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Unlike the heading above, this text gets 16 dp of side padding through its modifier,
            // keeping it off the screen edges.
            titleText(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                style = Medium_14_C.copy(
                    color = NigthNormal
                ),
                text = StringDecoder.getString("125991")
            )

            Spacer(modifier = Modifier.height(42.dp))

            // A fixed 280 by 104 dp slot with vertical centring places the 40 dp button with 32 dp
            // of empty space above and below it.
            Column(
                modifier = Modifier
                    .width(280.dp)
                    .height(104.dp)
                    .background(colorBackground),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding comes before background in the modifier chain, so the pill colour is
                // drawn only inside the padding: the visible button is 248 dp wide (280 minus 2 ×
                // 16) and 40 dp tall, with 25 dp corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(start = 16.dp, end = 16.dp)
                        .background(
                            btnBannerBuy,
                            RoundedCornerShape(25.dp),
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    ) {
                    // This row is the tap target. Its child fills the maximum size it is given, so
                    // the row stretches across the whole pill, and a tap anywhere on it, not just
                    // on the label, triggers the callback.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clickable {
                                // Runs once per tap. Nothing disables the button afterwards, so
                                // repeated taps call the callback repeatedly.
                                goConfig()
                            }
                            .border(
                                width = 1.dp,
                                color = btnBannerBuy,
                                shape = RoundedCornerShape(25.dp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,

                        ) {
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label is centred both ways within the pill by the enclosing
                            // row's arrangement and alignment.
                            titleText(
                                style = Regular_16_C.copy(
                                    color = restrictedModalReturnBtn
                                ),
                                text = StringDecoder.getString("125992")
                            )
                        }
                    }
                }
            }
        }
    }
}
