/*
 * Previewable composable that draws one small bar, 35 by 4 dp, filled with ColorLineCurtain and
 * centred horizontally at the top of a Column that holds nothing else.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.ColorLineCurtain

@Preview
@Composable
fun lineCurtain(){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally ){
        // Clip comes before background, so the fill is cut to the rounded shape, and a 4 dp radius
        // on a 4 dp height makes both ends fully rounded.
        Box(
            modifier = Modifier
                .height(4.dp)
                .width(35.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ColorLineCurtain)
        )
    }
}
