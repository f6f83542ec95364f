package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import mx.talrolor.client.core.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.AppColors

// Skeleton placeholder card made of shimmering blocks.
@Composable
fun SkeletonCard() {
    // Padding comes before background, so the rounded background is drawn 8dp in from each side:
    // 158dp minus 16dp leaves a 142dp-wide visible card.
    Column(
        modifier = Modifier
            .width(158.dp)
            .clip(RoundedCornerShape(20.dp))
            .padding(start = 8.dp, end = 8.dp)
            .background(AppColors.lightBg2, RoundedCornerShape(20.dp))
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            // fillMaxWidth here resolves to 142dp minus the 16dp inner padding, giving a 126dp by
            // 142dp block. The empty content means the modifiers alone set the block's size.
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(142.dp)
                    .shimmer(RoundedCornerShape(16.dp))
            ) {}
            Spacer(Modifier.height(16.dp))
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .shimmer(RoundedCornerShape(4.dp))
            ) {}
            Spacer(Modifier.height(4.dp))
            Column(
                Modifier
                    .width(80.dp)
                    .height(16.dp)
                    .shimmer(RoundedCornerShape(4.dp))
            ) {}
            Spacer(Modifier.height(12.dp))
            Column(
                Modifier
                    .width(80.dp)
                    .height(22.dp)
                    .shimmer(RoundedCornerShape(4.dp))
            ) {}
            Spacer(Modifier.height(12.dp))
            Column(
                Modifier
                    .width(96.dp)
                    .height(16.dp)
                    .shimmer(RoundedCornerShape(4.dp))
            ) {}
            // With the 8dp inner padding above and below, the blocks and spacers add up to a fixed
            // height of 312dp.
            Spacer(Modifier.height(40.dp))
        }
    }
}
