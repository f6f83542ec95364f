/*
 * Composable slot that draws the ic_chevron_right drawable as an Image; the string from
 * StringDecoder is passed as its content description.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

val ChevronIconSlot: @Composable () -> Unit = {
    Image(
        painterResource(
            R.drawable.ic_chevron_right,
        )  ,
        StringDecoder.decode("119826"),
    )
}
