package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.LightBg2

// Shimmering placeholder: three text bars and a round icon inside a rounded card.
@Composable
fun SkeletonCard() {
    // Padding comes before background, so the background is drawn only inside the padding. The
    // card shows as 300dp wide (316 - 8 - 8), with clear 8dp strips at each side.
    Column(
        modifier = Modifier
            .width(316.dp)
            .clip(RoundedCornerShape(20.dp))
            .padding(start = 8.dp, end = 8.dp)
            .background(LightBg2, RoundedCornerShape(20.dp)),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This leaves 268dp for content (300 - 16 - 16), so the 207dp bars fit without clipping.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed sizes make the total height 170dp: 16+18+8+18+8+16+30+40+16.
            Spacer(Modifier.height(16.dp))
            // The empty Column only carries a fixed size for the shimmer.
            Column(
                modifier = Modifier
                    .width(207.dp)
                    .height(18.dp)
                    .shimmer(RoundedCornerShape(4.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {}

            Spacer(Modifier.height(8.dp))
            Column(
                modifier = Modifier
                    .width(207.dp)
                    .height(18.dp)
                    .shimmer(RoundedCornerShape(4.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {}

            Spacer(Modifier.height(8.dp))
            Column(
                modifier = Modifier
                    .width(77.dp)
                    .height(16.dp)
                    .shimmer(RoundedCornerShape(4.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {}

            Spacer(Modifier.height(30.dp))
            // A 50dp corner on a 40dp box is reduced to fit, so the shape is drawn as a circle.
            Column(
                modifier = Modifier
                    .size(40.dp)
                    .shimmer(RoundedCornerShape(50.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {}
            Spacer(Modifier.height(16.dp))
        }
    }
}
