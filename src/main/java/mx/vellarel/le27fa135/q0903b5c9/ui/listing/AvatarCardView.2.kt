package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import mx.talrolor.mobile.client.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.LightBg0 as lightBg0
import mx.talrolor.store.mobile.ui.typography.LightBg2 as lightBg2

// Avatar card placeholder: a rounded background with a bordered, shimmering circle at the bottom.
@Composable
fun AvatarCard(){


    // The 71dp circle sits at the bottom of this 264dp box, so its top is at 193dp and it overlaps
    // the 228dp background by 35dp, about half its height.
    Box(
        modifier = Modifier
            .width(152.dp)
            .height(264.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before background, so the fill is drawn 136dp wide (152 minus 16) with its
        // own rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(228.dp) // Leave room for the circle
                .clip(RoundedCornerShape(20.dp))
                .padding(start = 8.dp, end = 8.dp)
                .background(color = lightBg2, RoundedCornerShape(20.dp))
            ,
        ) {
        }

        // Avatar circle
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 50dp is more than half of 71dp, so the corners meet and the shimmer fills the same
            // circle as the border.
            Column(
                modifier = Modifier
                    .size(71.dp)
                    .border(2.dp, lightBg0, shape = CircleShape)
                    .shimmer(RoundedCornerShape(50.dp))
                ,
            ) {
            }
        }
    }
}
