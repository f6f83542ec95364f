/*
 * Draws the i-th image of imgList as a 60 dp thumbnail with 8 dp rounded corners, loaded
 * asynchronously through Coil. The caller owns stateError, and this code both reads and sets it.
 * Once a load fails, the bag icon stays until the caller sets stateError back to false. If several
 * items share one state, a single failure switches all of them to the icon.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor
import coil.compose.rememberAsyncImagePainter

@Composable
internal fun LazyItemScope.ImageItemContent(
    imgList: ArrayList<ImageDescriptor>,
    stateError: MutableState<Boolean>,
    i: Int,
) {
    // A failed load flags the shared error state, which switches the image to the bag icon
    val painter = rememberAsyncImagePainter(imgList[i].url, onError = { stateError.value = true })



    // ContentScale.Inside shrinks images larger than the 60 dp box to fit. Smaller images keep
    // their size and are centred.
    Image(
        painter = if(stateError.value) painterResource(R.drawable.ic_bolsa) else painter,
        contentDescription = StringVault.getString("126169"),
        modifier = Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Inside
    )
}
