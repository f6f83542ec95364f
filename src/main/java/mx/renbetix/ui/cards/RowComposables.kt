/*
 * Keeps two composable lambdas on a singleton object for reuse as content slots. The first draws a
 * full-width, 210dp-tall box with 20dp rounded corners and an empty click handler, filled by a
 * cropped, centered image. The second draws a single title line inside a row.
 */
package mx.renbetix.ui.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.ui.typography.SemiBold_16_C
import app.strings.StringDecoder

object RowComposables {
    val lambda1 = @Composable {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .height(210.dp)
                .clickable {
                },
            contentAlignment = Alignment.TopStart
        ) {
            // With a null contentDescription, accessibility services do not announce the image.
            Image(
                painter = painterResource(R.drawable.img_concierge),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(20.dp)),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )

        }
    }

    /**
     * Modifier.align is only available because the receiver is RowScope, so this lambda works only
     * inside a Row; the style is SemiBold_16_C recolored with DarkPrimary, and the text comes from
     * StringDecoder on each composition.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        val style = SemiBold_16_C.copy(color = DarkPrimary)
        TitleText(Modifier.align(Alignment.CenterVertically), style, 1, 1, text = StringDecoder.decode("115202"))
    }
}
