/*
 * Draws a fixed loading placeholder for a cart screen that takes no parameters and holds no state.
 * CartScreen stacks a header, five CartItemRow rows and two columns of
 * AvatarCardView.SkeletonCard, and CartItemRow supplies the repeated row. Most of the blocks are
 * empty Columns given a size and the shimmer modifier with a rounded shape. Because nothing is
 * passed in, each call produces the same layout.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * The outer Box pads everything by 16dp. The header and item rows then use 64 + 4 + 5 × (64 + 2) =
 * 398dp of height before the two card columns begin.
 */
@Composable
fun CartScreen(
){
    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.colorBackground)
            .then(Modifier.padding(16.dp)),
        contentAlignment = Alignment.TopStart){
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The header is fixed at 64dp. The inner Box pads 16dp top and bottom, which leaves
            // 32dp for the back button, the title placeholder and the cart icon.
            Column(
                Modifier
                    .height(64.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Three children overlap in this Box: the back button on the left, the cart icon
                // aligned to CenterEnd, and the centred placeholder row. Their horizontal
                // placement is the only thing that separates them.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 0 .dp, top = 16 .dp, end = 10 .dp, bottom = 16 .dp),
                    contentAlignment = Alignment.TopStart){
                    Row(
                        Modifier.fillMaxHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        backButton({},Color.LightGray, false)
                    }
                    Icon(
                        painter = painterResource(R.drawable.ic_shopping_cart ),
                        contentDescription = StringVault.decryptSafe("124190"),
                        Modifier
                            .align(Alignment.CenterEnd)
                            .size(20.dp),
                        Color.LightGray
                    )
                    // The 50dp start and end padding keep the centred placeholder clear of the
                    // back button on the left and the 20dp cart icon on the right. Reducing it can
                    // make them overlap on narrow screens.
                    Row(
                        Modifier
                            .align(Alignment.Center)
                            .then(Modifier.padding(start = 50.dp, end = 50.dp)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        Row(
                            verticalAlignment = Alignment.Top) {
                            // A 24dp box with a 50dp corner radius renders as a circle, because
                            // the radius is clamped to half the side.
                            Column(
                                Modifier
                                    .size(24.dp)
                                    .align(Alignment.CenterVertically)
                                    .shimmer(RoundedCornerShape(50.dp))
                            ) {
                            }
                            // This bar's fixed 215dp width, plus the 24dp circle, the 4dp gap and
                            // the 40dp arrow, adds up to 283dp. That is wider than the centre
                            // region on narrow screens, so the row can be clipped there.
                            Column(
                                Modifier
                                    .padding(start = 4.dp)
                                    .height(15.dp)
                                    .width(215.dp)
                                    .align(Alignment.CenterVertically)
                                    .shimmer(RoundedCornerShape(8.dp))
                            ) {
                            }
                            // The padding comes after size(40.dp), so it sits inside the 40dp box.
                            // The icon content gets 36dp of width, and the 4dp acts as a gap from
                            // the bar.
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_down ),
                                contentDescription = "",
                                Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(40.dp)
                                    .then(Modifier.padding(start = 4.dp)),
                                Color.LightGray
                            )
                        }
                    }
                }
            }
            // There is a 4dp gap under the header and a 2dp gap after each of the five item rows.
            Spacer(Modifier.height(4.dp))
            CartItemRow( )
            Spacer(Modifier.height(2.dp))
            CartItemRow( )
            Spacer(Modifier.height(2.dp))
            CartItemRow( )
            Spacer(Modifier.height(2.dp))
            CartItemRow( )
            Spacer(Modifier.height(2.dp))
            CartItemRow( )
            Spacer(Modifier.height(2.dp))
            // The two card columns split the width. fillMaxWidth(0.5f) takes half of the available
            // width, and fillMaxWidth(1f) on the second Row then fills whatever the first left
            // behind. For example, a 360dp-wide screen minus 32dp of padding gives 328dp, so each
            // column gets 164dp.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Row(
                    Modifier.fillMaxWidth(0.5f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Column(
                        Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // Each column calls SkeletonCard five times, giving ten cards in all.
                        AvatarCardView.SkeletonCard()
                        AvatarCardView.SkeletonCard()
                        AvatarCardView.SkeletonCard()
                        AvatarCardView.SkeletonCard()
                        AvatarCardView.SkeletonCard()
                    }
                }
                Row(
                    Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Column(
                        Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        AvatarCardView.SkeletonCard()
                        AvatarCardView.SkeletonCard()
                        AvatarCardView.SkeletonCard()
                        AvatarCardView.SkeletonCard()
                        AvatarCardView.SkeletonCard()
                    }
                }
            }
        }
    }
}
/**
 * Renders one placeholder item: a circle followed by a bar, in a row that is always 64dp tall
 * regardless of the available height.
 */
@Composable
fun CartItemRow(

){
    Row(
        Modifier.height(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Setting size(48.dp) with a 50dp corner radius gives a 48dp circle, since the radius is
        // clamped to 24dp.
        Column(
            Modifier
                .size(48.dp)
                .align(Alignment.CenterVertically)
                .shimmer(RoundedCornerShape(50.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
        }
        // fillMaxHeight stretches this column to the row's 64dp, and Arrangement.Center then
        // centres the bar vertically within it.
        Column(
            Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            // The padding is applied after the 200dp width and before shimmer. As a result, the
            // shimmer covers only the inner 184dp, leaving 8dp of empty space on each side.
            Column(
                Modifier
                    .width(200.dp)
                    .height(18.dp)
                    .then(Modifier.padding(start = 8.dp, end = 8.dp))
                    .shimmer(RoundedCornerShape(4.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
            }
        }
    }
}
