package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.talrolor.shop.mobile.R
import mx.talrolor.shop.mobile.ui.alert.backButton
import mx.talrolor.shop.mobile.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * showSystemUi renders the skeleton inside a device frame, so the status and navigation bar insets
 * show against the fillMaxSize background.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CartScreenPreview() {
    CartScreen()
}

/**
 * A fixed loading skeleton with no parameters or state. Every grey block is a shimmer placeholder,
 * so the layout never changes between compositions.
 */
@Composable
fun CartScreen(){
    // This box avigation background bar , cart icon, profile icon
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.colorBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This column content navigation bar , cart icon, profile icon
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // This box icon back arrow, cart icon, profile icon
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This box icon back arrow
                    backButton(
                        onClick = { },
                        boxColor = Color.LightGray,
                        iconColor = false
                    )
                    // This box cart icon
                    Icon(
                        painter = painterResource(R.drawable.ic_shopping_cart),
                        contentDescription = StringDecoder.decode("124295"),
                        tint = Color.LightGray,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(20.dp)
                    )
                    // This box profile icon
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 50.dp, end = 50.dp)
                    ) {
                        // Corner radius 50dp is more than half of the 40dp size, so it is clamped
                        // to 20dp and the placeholder draws as a full circle.
                        Column(
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.CenterVertically)
                                .shimmer(RoundedCornerShape(50.dp))
                        ) {

                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // This column content a centered shimmer bar
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This bar is fixed at 200dp wide. The parent Column's CenterHorizontally
                // alignment centres it instead of pinning it to the start.
                Column(
                    modifier = Modifier
                        .width(200.dp)
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ) {

                }
            }
            // Modifier order matters below: padding comes before shimmer, so the shimmer is inset
            // 8dp on each side. On a 360dp-wide screen the pill is 344dp wide.
            Spacer(modifier = Modifier.height(8.dp))
            // This column content shimmer efect
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(start = 8.dp, end = 8.dp)
                    .shimmer(RoundedCornerShape(24.dp)),

                ) {

            }
            Spacer(modifier = Modifier.height(8.dp))

            // Secciones de items
            Column(
                modifier = Modifier.background(AppColors.footerDivider)
            ){
                // These spacers sit inside the footerDivider-coloured Column, so the 16dp gaps
                // show that colour rather than colorBackground.
                Spacer(Modifier.height(16.dp))
                // Shimmer efect
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(start = 8.dp, end = 8.dp)
                        .shimmer(RoundedCornerShape(24.dp))
                ){

                }
                Spacer(Modifier.height(16.dp))
                // Sección de los items
                LazyRow() {
                    // A LazyRow's content lambda is a non-composable LazyListScope block. The
                    // section calls here must add list items, not emit composables directly.
                    FourItemsSectionA()
                }
                Spacer(Modifier.height(16.dp))
                // Sección de items
                LazyRow() {
                    FourItemsSectionB()
                }
                // The width of 245dp is set before the start padding, so the visible shimmer is
                // 245 - 8 = 237dp wide.
                Spacer(Modifier.height(16.dp))
                // Shimmer efect
                Column(
                    modifier = Modifier
                        .width(245.dp)
                        .height(28.dp)
                        .padding(start = 8.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ){

                }
                Spacer(Modifier.height(16.dp))
                // Sección de los items
                LazyRow() {
                    FourItemsSectionC()
                }
                Spacer(Modifier.height(16.dp))
                // Shimmer efect
                Column(
                    modifier = Modifier
                        .width(245.dp)
                        .height(28.dp)
                        .padding(start = 8.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ){

                }
                Spacer(Modifier.height(16.dp))
                // Sección de los items
                LazyRow() {
                    FourItemsSectionD()
                }
                Spacer(Modifier.height(16.dp))
                // Shimmer efect
                Column(
                    modifier = Modifier
                        .width(245.dp)
                        .height(28.dp)
                        .padding(start = 8.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ){

                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
