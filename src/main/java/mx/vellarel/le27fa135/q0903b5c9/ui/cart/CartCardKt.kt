/*
 * Draws a fixed-height card that shows a caller-supplied icon, a title, an item-count line and a
 * trailing arrow icon, and calls goToStore when tapped. The inner Row lays out three columns in
 * order: the icon, the text block and the arrow. Each column's share of the width depends on the
 * space the columns before it have taken. All captions and content descriptions come from
 * StringDecoder.decryptSafe by numeric id.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import mx.talrolor.mobile.cardpay.ui.theme.bg1
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import com.TotalPlay.totalplay.R.drawable as DrawableIds

/**
 * icoCart must be a drawable resource id, because it goes straight to painterResource. A tap
 * anywhere on the card runs goToStore.
 */
@Composable
fun CartCard(icoCart: Int, titleCard: String, numCart: Int, goToStore: () -> Unit) {
    // The padding comes after height(100.dp), so the 8dp vertical margins fall inside the 100dp
    // instead of adding to it.
    val modifierCard = Modifier
        .fillMaxWidth()
        .height(100.dp)
        .padding(horizontal = 16.dp, vertical = 8.dp)
    // tarjeta
    roundedSurface16(
        modifier = modifierCard.clickable { goToStore() },
        color = MaterialTheme.colors.bg1,
        elevation = 2.dp
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(top = 26.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A Row measures its children one after another, each against the width still
                // left. With 300dp available, this column takes 0.16 × 300 = 48dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.16f)
                        .fillMaxHeight()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(
                            id = icoCart
                        ),
                        contentDescription = StringDecoder.decryptSafe("124403"),
                        modifier = Modifier.size(24.dp),
                        tint = NigthNormal
                    )
                }
                // The fraction applies to the width left after the icon column. With 300dp it is
                // 0.8 × 252 = 201.6dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.8f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        titleText(
                            modifier = Modifier.fillMaxWidth(),
                            style = Medium_14_L.copy(color = NigthNormal),
                            text = titleCard
                        )
                        // The count line is held to one line, cut off with an ellipsis and drawn
                        // in the placeholder colour so it sits below the title.
                        val maxLines = 1
                        val overflowText = TextOverflow.Ellipsis
                        val colorItems = colorplaceholderBar
                        // Only counts above 1 take the first suffix. A count of 1, 0 or any
                        // negative value takes the second.
                        val payment = when {
                            numCart > 1 -> StringDecoder.decryptSafe("124404")
                            else -> StringDecoder.decryptSafe("124405")
                        }
                        // The count and the suffix are joined with no separator added here, so
                        // numCart = 3 gives "3" followed directly by the text for id 124404.
                        val descriptionItem = "${numCart.toString()}${payment}"
                        titleText(
                            style = Medium_12_L.copy(color = colorItems),
                            overflow = overflowText,
                            maxLines = maxLines,
                            text = descriptionItem
                        )
                    }
                }
                // fraction = 1f makes this column fill whatever width is left over. With 300dp
                // that is 300 − 48 − 201.6 = 50.4dp, and the arrow is centred in it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .fillMaxHeight()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = DrawableIds.ic_next_line),
                        contentDescription = StringDecoder.decryptSafe("124406"),
                        modifier = Modifier.size(24.dp),
                        tint = NigthNormal
                    )
                }
            }
        }
    }
}
