/*
 * Draws a rounded, pill-shaped search-style bar that shows a magnifier icon followed by the given
 * title text, and calls onBarClik whenever any part of the bar is tapped. The outer Column
 * supplies the outer spacing, fill and height, while the inner Rows handle the click target, the
 * border and the placement of the icon and text.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

@Composable
fun TitleBar(onBarClik:()->Unit,titleBar:String){

    // Remembered so the same interaction source survives recomposition; it is passed to clickable
    // with no indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding comes before background, so the 10dp side and 5dp top gaps stay unfilled. The height
    // of 50dp applies inside that padding, so the bar takes 55dp vertically.
    Column(modifier=Modifier.padding(start = 10.dp,top=5.dp,end= 10.dp).background(AppColors.containerModal,
        RoundedCornerShape(25.dp)
    ).height(50.dp), verticalArrangement=Arrangement.Top, horizontalAlignment= Alignment.Start){

        // Clickable pill without ripple; the whole bar forwards taps to onBarClik
        Row(modifier=Modifier.fillMaxWidth().fillMaxHeight().clickable(interactionSource=interactionSource,
            indication=null, onClick = {
                onBarClik()
            }).border(1.dp,AppColors.seletedAddress,RoundedCornerShape(25.dp)),horizontalArrangement= Arrangement.Start,verticalAlignment= Alignment.Top){

            // Centres the icon vertically in the 50dp bar and insets it 16dp from the rounded left
            // edge.
            Row(modifier=Modifier.align(Alignment.CenterVertically).padding(start=16.dp),horizontalArrangement= Arrangement.Start,verticalAlignment= Alignment.Top){

                // The accessibility description is read through StringVault.decryptSafe rather
                // than from a string resource.
                Icon(
                    painter = painterResource(R.drawable.icn_search),
                    contentDescription = StringVault.decryptSafe("124250"),
                    modifier= Modifier.size(16.dp),
                    tint =AppColors.nigthNormal,
                )
            }
            Row(modifier=Modifier.align(Alignment.CenterVertically),horizontalArrangement= Arrangement.Start,verticalAlignment= Alignment.Top){
                // Puts titleBar 8dp after the icon, keeping 10dp from the end. It uses the regular
                // 14 style recoloured with the placeholder colour, so the title reads like a hint.
                titleText(Modifier.padding(start=8.dp,end = 10.dp),style= AppTextStyles.regular_14_L.copy(color=AppColors.colorplaceholderBar), title=titleBar)
            }


        }
    }

}
