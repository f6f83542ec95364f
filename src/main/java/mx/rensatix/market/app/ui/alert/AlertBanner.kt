/*
 * Draws a rounded warning banner with a tinted alert icon and a message from a string resource,
 * centered in the space it is given. There are two overloads. The first takes a visibility flag
 * and optional colors and builds the whole layout. The second only adds a one-dp rounded border
 * around the first, which it calls with that overload's default colors. Neither keeps state, so
 * the caller controls visibility by passing the flag on each recomposition.
 */
package mx.rensatix.market.app.ui.alert

import androidx.compose.foundation.border
import androidx.annotation.StringRes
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.colorcancel
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.Regular_14_L
import mx.talrolor.store.mobile.ui.typography.warningbackgroundCheckout

/**
 * Background, icon tint and text color default to the palette values, so callers normally pass
 * only the flag and the message id.
 */
@Composable
fun showAlertBanner(
    seeAlert: Boolean,
    colorBackground: Color = warningbackgroundCheckout,
    colorTintIcon: Color = colorcancel,
    colorText: Color = NigthNormal,
    @StringRes message: Int
) {
    // When the flag is false nothing is emitted, so the banner takes up no space at all.
    if (seeAlert) {
        // The outer column fills the available size and centers the banner within it on both axes.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //Banner
            Column(
                modifier = Modifier.background(
                    color = colorBackground,
                    shape = RoundedCornerShape(20.dp)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Vertical padding of ten dp comes before the start inset of eight dp, so the
                    // icon and text keep those distances from the banner's top and left edges. The
                    // align call overrides the parent row's top alignment for this row.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 0.dp, vertical = 10.dp)
                            .align(
                                Alignment.CenterVertically
                            )
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        //Header


                        Image(
                            painter = painterResource(id = R.drawable.ic_alert),
                            contentDescription = StringVault.getString("126843"),
                            modifier = Modifier
                                .size(20.dp)
                                .align(
                                    Alignment.Top
                                ),
                            colorFilter = ColorFilter.tint(colorTintIcon),
                        )

                        // Three to four lines are requested from titleText, so even a short
                        // message gives the banner a steady height.
                        titleText(
                            modifier = Modifier.padding(start = 8.dp),
                            text = stringResource(id = message),
                            style = Regular_14_L.copy(color = colorText),
                            maxLines = 4,
                            minLines = 3
                        )
                    }
                }
            }
        }
    }
}

/** The banner framed in [borderColor], shown while [isVisible]; [content] is the message's string id. */
@Composable
fun showAlertBanner(isVisible: Boolean, borderColor: Color, @StringRes content: Int) {
    // Visibility is checked here, which is why the inner call below passes true.
    if (isVisible) {
        androidx.compose.foundation.layout.Box(
            Modifier.border(1.dp, borderColor, RoundedCornerShape(20.dp))
        ) {
            // This overload lets the caller choose only the border color; the banner keeps its
            // default fill, tint and text colors.
            showAlertBanner(seeAlert = true, message = content)
        }
    }
}
