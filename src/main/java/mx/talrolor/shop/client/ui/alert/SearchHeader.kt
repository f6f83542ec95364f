/*
 * Builds a header in a 64 dp box with a back control at the top start, a cart icon at the end that
 * is drawn only when isGoneCart is true, and a centered TitleBar. It holds no state of its own and
 * forwards every tap to the caller's backButton, btnCart or gotosearch lambda.
 */
package mx.talrolor.shop.client.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.talrolor.shop.client.R
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.talrolor.store.mobile.ui.typography.AppColors

// Search header: back button, optional cart icon and the search title bar.
@Composable
fun SearchHeader(backButton: () -> Unit,
                 btnCart: () -> Unit,
                 gotosearch: () -> Unit,
                 isGoneCart:Boolean,
                 textSearch: String){
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 64 dp height is the frame that the cart icon's CenterEnd and the title row's
        // Center alignments are measured against.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(64.dp), contentAlignment = Alignment.TopStart) {
            // The two nested paddings together put the back control 16 dp from the start edge and
            // 16 dp (10 + 6) from the top.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
                contentAlignment = Alignment.TopStart) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 6.dp), contentAlignment = Alignment.TopStart) {
                    // The qualified name keeps this call from resolving to the parameter
                    // backButton, which is passed in wrapped in a lambda.
                    mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton({ backButton() }, AppColors.nigthNormal,true)
                }
            }
            if (isGoneCart){
                // Because clickable comes before size and padding, the tap area spans the whole 40
                // dp, while the 16 dp start padding leaves 24 dp of width for the glyph.
                Icon(modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable(
                        onClick = { btnCart() }
                    )
                    .size(40.dp)
                    .padding(start = 16.dp),
                    painter = painterResource(id = R.DrawableIds.ic_shopping_cart),
                    contentDescription = StringVault.getString("126857"),
                    tint = AppColors.nigthNormal)
            }
            // The row comes after the icon in the Box, so it is drawn above it, inset 30 dp from
            // each side.
            Row(modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 30.dp, end = 30.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleBar({ gotosearch() },textSearch)
                }
            }
        }
    }
}
