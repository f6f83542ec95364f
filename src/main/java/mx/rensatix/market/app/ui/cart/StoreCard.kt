/*
 * Shows a store as a fixed-size card with the store logo, its name and its delivery status, and
 * calls a supplied callback when the card's content is tapped. StoreCard sizes and offsets the
 * surface, and StoreStatusRow lays out the content inside it. One decoded marker string is
 * compared against the logo and both delivery-time texts. A match switches the logo to a bundled
 * drawable or hides that delivery badge. The open flag chooses between a closed chip and the
 * delivery badges.
 */
package mx.rensatix.market.app.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.rememberAsyncImagePainter

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.quanenix.app.common.ui.listitem.smallRoundedSurface
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.RemovableChip
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.FastDeliveryBadge
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.DeliveryOnDaysRow
import mx.talrolor.ui.typography.SemiBold_14_L
import mx.talrolor.store.mobile.ui.typography.unavailableColor
import mx.talrolor.store.mobile.ui.typography.NigthNormal

/**
 * Design-time preview only. Because isOpen is false, it renders the closed-chip branch, not the
 * delivery badges.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun DeliveryStatusPreviewContent() {
    val isOpen = false
    StoreCard(
        logo = StringVault.decryptSafe("125030"),
        marketName = StringVault.decryptSafe("125031"),
        onDemandTimeText = StringVault.decryptSafe("125032"),
        multistoreTimeText = StringVault.decryptSafe("125033"),
        isOpen = isOpen,
        leftPaddingMultiplier = 2,
        goToStore = {}
    )
}

/**
 * Wraps the status row in a 244 by 80 dp surface. The start padding scales with
 * leftPaddingMultiplier in 4 dp steps, so 2 gives 8 dp and 0 gives none. Every other argument goes
 * unchanged to StoreStatusRow.
 */
@Composable
fun StoreCard(
    logo: String,
    marketName: String,
    onDemandTimeText: String,
    multistoreTimeText: String,
    isOpen: Boolean?,
    leftPaddingMultiplier: Int,
    goToStore: () -> Unit
) {
    smallRoundedSurface(
        modifier = Modifier.padding(start = (leftPaddingMultiplier * 4).dp, top = 6.dp, bottom = 6.dp)
            .width(244.dp).height(80.dp),
        elevation = 2.dp,
        backgroundColor = Color(0xFFFCFCFE),
        content = {
            StoreStatusRow(logo = logo, marketName = marketName
                , onDemandTimeText = onDemandTimeText
                , multistoreTimeText = multistoreTimeText
                , isOpen = isOpen, goToStore = goToStore)
        }
    )
}

/**
 * Two columns, a centred logo and then the name above the status line. When isOpen is null it
 * counts as open, and its default is true.
 */
@Composable
fun StoreStatusRow(logo: String, marketName: String
                   , onDemandTimeText: String //Bajo demanda estimado de entrega
                   , multistoreTimeText: String
                   , isOpen: Boolean? = true
                   , goToStore: () -> Unit) {

    // Marker value checked against the logo exactly, and against the two time texts ignoring case.
    val LF = StringVault.decryptSafe("125040")

    // The padding comes before clickable, so the outer 8 by 16 dp inset is not tappable. A null
    // indication means a tap runs goToStore with no ripple.
    Row(
        Modifier.padding(horizontal = 8.dp, vertical = 16.dp).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { goToStore() }).fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {

        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            ) {
            // A logo equal to the marker uses the bundled bag drawable. Any other value is loaded
            // asynchronously by Coil as an image source.
            val painter = if(logo == LF) {
                painterResource(R.drawable.ic_bolsa)
            } else {
                rememberAsyncImagePainter(logo)
            }
            // The 50 dp corner radius is more than half of the 48 dp size, so the logo is clipped
            // to a circle. FillBounds stretches images that are not square instead of cropping
            // them.
            Image(
                painter = painter
                , contentDescription = StringVault.decryptSafe("125041")
                , modifier =
                 Modifier.size(48.dp).clip(RoundedCornerShape(50.dp))
                , alignment = Alignment.Center
                , contentScale = ContentScale.FillBounds
            )

        }

        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title keeps a fixed 24 dp line, and the status row below fills what is left of
            // the height.
            Row(
                modifier = Modifier.height(24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                titleText(text = marketName, textStyle = SemiBold_14_L)
            }
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                // These three values are only read by the closed chip below.
                val icon = R.drawable.ic_clock_delivery_blue
                val text = unavailableColor
                val bg = NigthNormal
                // Only a known closed status shows the closed chip; a null status is treated like
                // the default open status.
                if(isOpen == false) {

                    // The remove callback does nothing, so the chip works only as a static label.
                    RemovableChip(
                        idDrawable = icon,
                        textLabel = StringVault.decryptSafe("125042")
                        ,
                        colorBackground = text,
                        colorTint = bg,
                        onRemove = {}
                    )

                } else {

                    // The on-demand badge and its 4 dp trailing spacer appear together, and only
                    // when the text is not the marker.
                    if (!onDemandTimeText.equals(LF, ignoreCase = true)) {
                        FastDeliveryBadge(
                            deliveryTimeText = onDemandTimeText,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                            )
                        Spacer(Modifier.width(4.dp))
                    }
                    // Checked on its own, so both badges, either one or neither may appear.
                    if (!multistoreTimeText.equals(LF, ignoreCase = true)) DeliveryOnDaysRow( deliveryTimeText = multistoreTimeText, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp))

                }

            }
        }

    }
}
