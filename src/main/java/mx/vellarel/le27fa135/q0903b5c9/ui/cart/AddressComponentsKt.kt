/*
 * Draws two address rows for the cart screen: one offers the device's current location, and one
 * shows the delivery address. Each row is a pin icon, then a title over the address text, then a
 * trailing arrow icon. Both rows split their width in the same way. Both take their icon
 * descriptions from StringVault by numeric key. Only the current-location row reacts to taps, and
 * it passes the caller the latitude and longitude held in the shared geoCode state at the moment
 * of the tap.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.talrolor.ui.typography.AppTextStyles
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/**
 * Renders the current-location row. The caller supplies the address text to show and owns geoCode,
 * which this composable only reads.
 */
@SuppressLint("MissingPermission")
@Composable
fun gpsAddressCard(
    address:String,
    goToAddress:()->Unit,
    activity: Activity,
    geoCode:MutableState<CartFragment.GeoPoint2>,
    onClickGpsAddress:(lat:Double,long:Double)->Unit
)
{
    val interactionSource = remember { MutableInteractionSource() }
    // The 100dp height includes 26dp of top padding, so the three inner slots share 74dp of
    // height.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(top = 26.dp)
            .clickable {
                // geoCode.value is read inside the click lambda, not during composition. The
                // coordinates passed are whatever the state holds when the tap happens, even if
                // they changed after the row was drawn.
                onClickGpsAddress(geoCode.value.lat,geoCode.value.long)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // A Row measures each unweighted child against the width still left, so the fractions
        // chain. On a 360dp row this slot takes 0.16 × 360 = 57.6dp, the middle slot takes 0.8 ×
        // 302.4 ≈ 241.9dp, and the arrow slot gets the remaining ≈ 60.5dp.
        Row (
            Modifier
                .fillMaxWidth(0.16f)
                .fillMaxHeight()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
                Icon(
                    painter= painterResource(id = DrawableIds.ic_pin_address),
                    contentDescription =StringVault.decryptSafe("125016"),
                    modifier = Modifier.size(24.dp),
                    tint= AppColors.dayDArker
                )
        }
        Row (
            Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

            ) {
                titleText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = AppTextStyles.medium_16_L.copy(color = AppColors.dayDArker),
                    title = "Seleccionar ubicaci\u00f3n actual",
                )
                // The address may wrap to two lines here, while the delivery card allows only one.
                titleText(
                    style = AppTextStyles.medium_14_L.copy(color = AppColors.colorplaceholderBar),
                    title = address,
                maxLines = 2,
                minLines = 1
                )

            }

        }
        // fillMaxWidth(1.0f) takes all the width the first two slots leave, which keeps the arrow
        // at the trailing end.
        Row (
            Modifier
                .fillMaxWidth(1.0f)
                .fillMaxHeight()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter= painterResource(id = DrawableIds.ic_next_line),
                contentDescription =StringVault.decryptSafe("125017"),
                modifier = Modifier.size(24.dp),
                tint= AppColors.dayDArker
            )

        }

    }
}
/**
 * Renders the delivery-address row with the same three-slot layout, but its outer Row carries no
 * clickable modifier.
 */
@Composable
fun deliveryAddressCard(
    address:String,
    goToAddress:()->Unit

)
{
    val interactionSource = remember { MutableInteractionSource() }
    // 80dp minus the 26dp top padding leaves 54dp for the content, which is room for the title and
    // one address line.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(top = 26.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        Row (
            Modifier
                .fillMaxWidth(0.16f)
                .fillMaxHeight()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter= painterResource(id = DrawableIds.ic_pin_address),
                contentDescription =StringVault.decryptSafe("125021"),
                modifier = Modifier.size(24.dp),
                tint= AppColors.dayDArker
            )
        }
        // The text column is centered vertically in this card, whereas the current-location card
        // places it at the top.
        Row (
            Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {

                titleText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = AppTextStyles.medium_16_L.copy(color = AppColors.dayDArker),
                    title = "Direcci\u00f3n de entrega",
                )
                // Kept to one line, which matches this card's shorter height.
                titleText(
                    style = AppTextStyles.medium_14_L.copy(color = AppColors.colorplaceholderBar),
                    title = address,
                    maxLines = 1,
                    minLines = 1
                )

            }

        }
        Row (
            Modifier
                .fillMaxWidth(1.0f)
                .fillMaxHeight()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter= painterResource(id = DrawableIds.ic_next_line),
                contentDescription =StringVault.decryptSafe("125022"),
                modifier = Modifier.size(24.dp),
                tint= AppColors.dayDArker
            )

        }

    }
}
