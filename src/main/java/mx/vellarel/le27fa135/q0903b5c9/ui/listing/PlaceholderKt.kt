/*
 * Draws a static loading skeleton for a listing screen out of fixed-size shimmer blocks. Screen
 * stacks a top bar, a wide rounded bar, two short bars and seven Header rows in a full-screen
 * Column. Header draws one row: a circle followed by two stacked text-line bars. Every block is an
 * empty Column whose look comes from the Modifier returned by shimmer, so no data or state is
 * involved.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.AppColors

// Shimmer placeholder layout made of empty shimmering blocks.
@Composable
fun Screen() {
    // Fills the whole screen with the app background colour, so the gaps between shimmer blocks
    // show that colour.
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
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The back button and the centred pill share this Box, so they are stacked on top
                // of each other rather than placed side by side; only the alignments decide where
                // each one sits.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 10.dp,
                            bottom = 16.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button is given a no-op lambda, so this placeholder has no back action
                    // of its own.
                    backButton(backButton = {}, Color.LightGray, false)

                    // The Row wraps its content, so the equal 50dp start and end padding gives a
                    // 200dp-wide Row that keeps the 100dp pill centred in the Box.
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 50.dp, end = 50.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 50dp corner radius is larger than half of the 20dp height, and
                        // Compose scales oversized corners down, so the block is drawn with fully
                        // rounded ends like a pill.
                        Column(
                            modifier = shimmer(
                                modifier = Modifier
                                    .height(20.dp)
                                    .width(width = 100.dp)
                                    .align(Alignment.CenterVertically),
                                shape = RoundedCornerShape(50.dp)
                            ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {}
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                // Padding comes after fillMaxWidth and height in the chain, so the 16dp insets
                // take space from inside the full width rather than adding to it.
                Column(
                    modifier = shimmer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .padding(start = 16.dp, end = 16.dp),
                        shape = RoundedCornerShape(24.dp)
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {}
                Spacer(modifier = Modifier.height(16.dp))


                Header()

                Spacer(modifier = Modifier.height(16.dp))
                // With padding after width, the 220dp total leaves 188dp between the 16dp insets;
                // the block at 113 uses the same values.
                Column(
                    modifier = shimmer(
                        modifier = Modifier
                            .width(width = 220.dp)
                            .height(16.dp)
                            .padding(start = 16.dp, end = 16.dp),
                        shape = RoundedCornerShape(4.dp)
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {}
                Spacer(modifier = Modifier.height(16.dp))
                Header()


                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = shimmer(
                        modifier = Modifier
                            .width(width = 220.dp)
                            .height(16.dp)
                            .padding(start = 16.dp, end = 16.dp),
                        shape = RoundedCornerShape(4.dp)
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {}
                Spacer(modifier = Modifier.height(16.dp))
                Header()
                Spacer(modifier = Modifier.height(16.dp))

                Header()
                Spacer(modifier = Modifier.height(16.dp))

                Header()
                Spacer(modifier = Modifier.height(16.dp))

                Header()
                Spacer(modifier = Modifier.height(16.dp))

                Header()
            }
        }
    }
}


/**
 * Each call adds one 64dp-high placeholder row, so the seven calls in Screen add 448dp of rows in
 * total, not counting the spacers.
 */
@Composable
fun Header() {
    Row(
        modifier = Modifier
            .height(64.dp)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 48dp square with 50dp corners comes out as a circle, because the corners are scaled
        // down to half the side. When centred in the 64dp row, it leaves 8dp above and below.
        Column(
            modifier = shimmer(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterVertically),
                shape = RoundedCornerShape(50.dp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {}
        // fillMaxHeight makes this column take the Row's full 64dp height, which
        // Arrangement.Center needs in order to centre the bars. The two bars plus the spacer
        // measure 18 + 4 + 18 = 40dp, which leaves 12dp above and below.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The 8dp start padding sits between the circle and the bar. Because the padding is
            // inside the 300dp width, 284dp remains between the insets.
            Column(
                modifier = shimmer(
                    modifier = Modifier
                        .width(300.dp)
                        .height(18.dp)
                        .padding(start = 8.dp, end = 8.dp),
                    shape = RoundedCornerShape(4.dp)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {}
            Spacer(modifier = Modifier.height(4.dp))

            // Only start padding is set here, so 272dp of the 280dp width remains after the 8dp
            // inset.
            Column(
                modifier = shimmer(
                    modifier = Modifier
                        .width(280.dp)
                        .height(18.dp)
                        .padding(start = 8.dp),
                    shape = RoundedCornerShape(4.dp)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {}
        }
    }
}
