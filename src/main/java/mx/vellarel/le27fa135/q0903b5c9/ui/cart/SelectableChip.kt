/*
 * Draws a fixed-size rounded chip with an icon and a label, and picks its fill and foreground
 * colors from whether it is selected. A tap anywhere in the chip reports the chip's own index
 * through onClick. The chip keeps no selection state of its own, so the caller decides which chip
 * is selected and passes that back in as selected.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.elrara.ui.CartButtonItem
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_14_C

/**
 * Selected and index come from the caller, so a tap changes the look only after the caller
 * recomposes this chip with a new selected value.
 */
@Composable
fun SelectableChip(onClick: (Int) -> Unit,
                   label: CartButtonItem,
                   elevationButton: Dp,
                   index: Int,
                   selected:Boolean) {
   val source = remember { MutableInteractionSource() }
   // Selected and unselected swap roles, so LightBg0 is the unselected fill but the selected
   // foreground.
   val color = if (selected) NigthNormal  else LightBg0
   // The same color tints the icon and colors the label, so they always match.
   val text = if (selected) LightBg0  else btnBannerBuy
   // The Material Surface clips its content to the 32.dp rounded shape, so the Box fill drawn
   // inside follows the rounded corners.
   Surface(
        shape = RoundedCornerShape(32.dp),
        elevation = elevationButton,
   ){
        // The chip is 115.dp wide and 50.dp tall whatever the label length.
        Box(modifier = Modifier
            .height(50.dp)
            .width(115.dp)
            .background(color),
            contentAlignment = Alignment.TopStart){
            // The Row fills the whole Box, and clickable comes before padding, so the 14.dp side
            // padding is also inside the tap area.
            Row(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clickable(onClick = {onClick(index)})
                .padding(start = 14.dp, end = 14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically){
                Icon(
                    painter = painterResource(label.iconButton),
                    contentDescription  =  StringDecoder.getString("124231"),
                    modifier = Modifier.size(20.dp),
                    tint = text,
                )
                // The 8.dp start padding sets the text apart from the 20.dp icon.
                titleText(Modifier.padding(start = 8.dp),
                    SemiBold_14_C.copy(
                    color = text),
                    text = label.textButon)

            }
        }
    }
}
