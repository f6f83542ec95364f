package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.LightBg2 as lightBg2
import mx.rensatix.market.app.ui.alert.shimmer

object AvatarCardView {

    // Placeholder card made of shimmering blocks.
    @Composable
    fun SkeletonCard2() {
        // Padding comes before background, so the background and its 20dp corners are inset 8dp on
        // each side within the 158dp width. The clip still rounds the full outer bounds.
        Column(
            modifier = Modifier
                .width(158.dp)
                .height(408.dp)
                .clip(RoundedCornerShape(20.dp))
                .padding(start = 8.dp, end = 8.dp)
                .background(lightBg2, RoundedCornerShape(20.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // This 8dp padding leaves 158 - 16 - 16 = 126dp for the blocks. The stack is 8 + 142 +
            // 16 + 16 + 4 + 16 + 8 = 210dp tall, so the rest of the 408dp card shows plain
            // background.
            Column(
                modifier = Modifier
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(142.dp)
                        .shimmer(RoundedCornerShape(16.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {}

                Spacer(modifier = Modifier.height(16.dp))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {}

                Spacer(modifier = Modifier.height(4.dp))

                // Fixed at 80dp, so this second bar is shorter than the 126dp bar above it.
                Column(
                    modifier = Modifier
                        .width(80.dp)
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {}
            }
        }
    }

}
