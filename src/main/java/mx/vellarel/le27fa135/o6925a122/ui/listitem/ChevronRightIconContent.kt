/*
 * Shows the right-chevron drawable as an image, with an accessibility label that StringDecoder
 * resolves from a fixed key.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

object ChevronRightIconContent {
    @Composable
    operator fun invoke() {
        // No modifier is passed, so the image takes the drawable's own size.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = StringDecoder.getString("119602")
        )
    }
}
