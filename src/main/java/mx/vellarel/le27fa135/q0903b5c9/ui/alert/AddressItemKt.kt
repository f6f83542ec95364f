/*
 * Draws one tappable address entry: a location pin pinned to the left edge, a down arrow pinned to
 * the right edge, and the address text laid over the centre. Any tap on the entry is passed to the
 * caller's callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

@Composable
fun AddressItem(addres: String, onAddressClik: () -> Unit) {
    // The clickable modifier is on the outer Box, so a tap on either icon or on the text calls
    // onAddressClik.
    Box(modifier = Modifier.clickable { onAddressClik() }, contentAlignment = Alignment.TopStart) {
        // Padding comes after size, so it shrinks the drawn image inside the fixed 30dp slot
        // rather than widening the slot. The content description is fetched from StringVault by
        // id.
        Image(modifier = Modifier
            .align(Alignment.CenterStart)
            .size(30.dp)
            .padding(start = 5.dp), painter = painterResource(id = DrawableIds.ic_pin_location), contentDescription =
        StringVault.decryptSafe("126504"), contentScale =  ContentScale.Inside )
        Image(modifier = Modifier
            .align(Alignment.CenterEnd)
            .size(40.dp)
            .padding(end = 5.dp), painter = painterResource(id = DrawableIds.ic_arrow_down), contentDescription =
        StringVault.decryptSafe("126505"), contentScale =  ContentScale.Inside )
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40dp start and end padding keeps the full-width text from drawing under the 30dp
            // pin or the 40dp arrow.
            titleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, end = 40.dp),
                style = Medium_16_C,
                text = addres
            )
        }
    }
}
