/*
 * Lays out a fixed Compose screen with no state, parameters or callbacks: a top bar with an image
 * at each end and a centred row, then a full-width rounded block, a fixed-size block and a lazy
 * list, stacked top to bottom. The text-like areas are empty boxes or columns drawn with the
 * shimmer modifier instead of content. Image content descriptions come from
 * StringVault.decryptSafe by numeric key. ListingPreview renders the same screen inside AppTheme.
 */
package mx.rensatix.market.app.ui.listing

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import app.theme.AppTheme.AppTheme
import mx.talrolor.store.mobile.ui.typography.colorBackground

@Composable
fun ListingScreen() {
    // Outer column fills the screen with colorBackground, and every section below stacks from the
    // top, aligned to the start edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The box overlays its children, so the two images and the centred row share one area,
            // padded by 10dp on the left, top and right but not the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp, 10.dp, 10.dp, 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter=painterResource(id=R.drawable.wrapper),
                    contentDescription= StringVault.decryptSafe("124315"),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(40.dp),
                    contentScale = ContentScale.Inside
                )
                // Padding is applied after size, so the 40dp box keeps its size and the drawing
                // area shrinks to 24dp (40 minus 2 times 8).
                Image(
                    painter=painterResource(id=R.drawable.placeholder),
                    contentDescription= StringVault.decryptSafe("124316"),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(40.dp)
                        .padding(8.dp)
                )

                // The 75dp side padding keeps this row clear of the 40dp images at each end, since
                // 10dp box padding plus 40dp is 50dp; on a 360dp-wide screen the box is 340dp wide
                // and the row gets 190dp.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(75.dp, 0.dp, 75.dp, 0.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Box(
                        modifier = Modifier
                            .shimmer(shape = CircleShape)
                            .size(24.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    // A row measures each child against the width still left, so with 190dp the
                    // fraction applies to 190 minus 24 minus 8, which is 158dp, giving about
                    // 126dp.
                    Box(
                        modifier = Modifier
                            .shimmer(shape = RoundedCornerShape(4.dp))
                            .fillMaxWidth(0.8f)
                            .height(10.dp)
                    )

                    Box(
                        modifier = Modifier
                            .width(40.dp)
                            .height(40.dp) ,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The 7dp side padding leaves a 26dp-wide area, and ContentScale.Inside
                        // only scales the drawable down to fit, never up.
                        Image(
                            painter=painterResource(id=R.drawable.ic_arrow_down),
                            contentDescription= StringVault.decryptSafe("124317"),
                            modifier = Modifier
                                .size(40.dp)
                                .padding(7.dp,0.dp,7.dp,0.dp),
                            contentScale = ContentScale.Inside
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 0.dp, 16.dp, 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // This column has no children, so its whole look is the shimmer shape, 40dp high with
            // 25dp corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmer(shape = RoundedCornerShape(25.dp))
                    .height(40.dp) ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            }
        }
        Spacer(modifier = Modifier.height(22.dp))
        // Padding is inside the fixed size, so the visible block is 209dp wide (241 minus 2 times
        // 16) and 24dp high.
        Row(
            modifier = Modifier
                .width(241.dp)
                .height(24.dp)
                .padding(16.dp, 0.dp, 16.dp, 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // fillMaxSize makes the shimmer cover all of the 209 by 24dp area left inside the row
            // padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .shimmer(shape = RoundedCornerShape(4.dp)) ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            }
        }
        LazyColumn() {
            items(2) {

            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun ListingPreview() {
    // AppTheme wraps the screen so the preview draws with the theme values.
    AppTheme {
        ListingScreen()
    }
}
