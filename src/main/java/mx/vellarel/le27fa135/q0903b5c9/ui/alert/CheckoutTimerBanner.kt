/*
 * Draws a checkout header as one row: a tappable back arrow on the left, and a warning-coloured
 * banner with a clock icon and a caption centred in the remaining width. The caller's onBackClick
 * runs on each tap of the arrow. The icon descriptions and the caption are looked up through
 * StringVault.decryptSafe by numeric id.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.ui.typography.Regular_14_L
import mx.talrolor.store.mobile.ui.typography.warningBorder
import mx.talrolor.store.mobile.ui.typography.warningDarker
import mx.talrolor.store.mobile.ui.typography.warninglight

/**
 * timeLeftBanner: Checkout header with a back arrow and a timer banner
 */

@Composable
fun timeLeftBanner(timeLeft: Int, onBackClick: () -> Unit) {
    // Padding comes before height in the chain, so the 60dp height applies to the content inside
    // the 16dp top and bottom padding, making the header 92dp tall in total.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp)
            .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The arrow sits in its own row at its natural width, so the next sibling's fillMaxWidth
        // gets only the width left after it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because clickable is applied before size, the touch area is the 24dp icon itself.
            Icon(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = StringVault.decryptSafe("126969"),
                modifier = Modifier
                    .clickable { onBackClick.invoke() }
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )
        }
        // This row fills the space to the right of the arrow and centres the banner in it, not
        // across the full screen width.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The banner has a fixed 30dp height and takes its width from its content.
            Row(
                modifier = Modifier
                    .height(30.dp)
                    .background(
                        color = warninglight
                    )
                    .border(
                        1.dp,
                        warningBorder,
                        RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 16dp start and end padding sits inside the border, which keeps the icon and
                // caption away from the outline.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Uses the same dark warning colour as the caption so the icon and text match.
                    Icon(
                        painter = painterResource(R.drawable.ic_time_checkout),
                        contentDescription = StringVault.decryptSafe("126970"),
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically),
                        tint = warningDarker
                    )
                    // The arguments after style are passed by position, and the caption string is
                    // the last one.
                    titleText(
                        modifier = Modifier.padding(start = 8.dp),
                        style = Regular_14_L.copy(
                            color = warningDarker,
                        ),
                        1,
                        1,
                        StringVault.decryptSafe("126971")
                    )
                }
            }
        }
    }
}
