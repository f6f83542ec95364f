@file:JvmName("AvatarCardView")

package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import mx.talrolor.address.core.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.AppColors

// Lays out a placeholder listing card: a rounded background holding shimmer blocks.
@Composable
fun BookCard() {
    // Padding comes before background, so the rounded background sits 8dp in from each side and
    // needs its own shape, because the clip rounds only the outer, unpadded bounds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .padding(start = 8.dp,end = 8.dp)
            .background(AppColors.lightBg2,shape = RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(    modifier = Modifier.padding(start = 16.dp, end = 16.dp)){
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    Modifier
                        .size(96.dp)
                        .shimmer(shape = RoundedCornerShape(8.dp))
                ) {}
                // Row measures this after the fixed 96dp block, so the fillMaxWidth bar inside
                // spans only the width left beside it.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                ) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(shape = RoundedCornerShape(4.dp))
                    ) {}
                    Spacer(modifier = Modifier.height(8.dp))
                    // The fixed 84dp width keeps this bar shorter than the full-width bar above.
                    Column(
                        Modifier
                            .width(84.dp)
                            .height(16.dp)
                            .shimmer(shape = RoundedCornerShape(4.dp))
                    ) {}
                }
            }

            // The bottom gap is 30dp against 8dp at the top.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }

}
