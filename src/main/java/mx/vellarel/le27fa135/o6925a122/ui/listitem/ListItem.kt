/*
 * Lays out a Compose list row with an optional square icon tile, a text column and an optional
 * trailing slot. The row is at least MinHeight tall. The icon tile is fixed at that height, so it
 * forms a 48.dp square. The text column's start padding depends on whether an icon is given: 0.dp
 * without one, 8.dp beside the tile.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import mx.talrolor.mobile.cardpay.ui.theme.bg1

object  ListItem {
    val MinHeight = 48.dp
    val TextLeftPadding = 0.dp
    val TextLeftPaddingWithIcon = 8.dp

    @Composable
    fun ListItemLayout(
        modifier: Modifier = Modifier,
        icon: @Composable (() -> Unit)?,
        text: @Composable () -> Unit,
        secondaryText: @Composable (() -> Unit)?,
        trailing: @Composable (() -> Unit)?
    ) {
        val startPadding = when (icon) {
            null -> TextLeftPadding
            else -> TextLeftPaddingWithIcon
        }
        // One shape is shared by the shadow, background and clip, so all three have the same 10.dp
        // corners.
        val shape = RoundedCornerShape(10.dp)
        Row(
            modifier = modifier.heightIn(min = MinHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (icon != null) {
                // The shadow uses clip = false so its 14.dp elevation spreads outside the tile.
                // propagateMinConstraints stretches the icon content to at least the tile's size.
                Box(
                    // The shadow is drawn 2.dp lower, then the box is moved back into place.
                    modifier = Modifier
                        .offset(x = 0.dp, y = 2.dp)
                        .shadow(elevation = 14.dp, shape = shape, clip = false)
                        .offset(x = 0.dp, y = -2.dp)
                        .height(MinHeight)
                        .aspectRatio(1f)
                        .background(color = MaterialTheme.colors.bg1, shape = shape)
                        .clip(shape), contentAlignment = Alignment.Center,
                    propagateMinConstraints = true
                ) { icon() }
            }
            // weight(1f) gives the column all the width left after the icon and trailing slot are
            // measured, which pushes the trailing slot to the row's end.
            Column(
                modifier = Modifier
                    .padding(start = startPadding)
                    .weight(1f)
                    .align(Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                text()
                secondaryText!!()
            }
            if (trailing != null) {
                // wrapContentSize lets the trailing content keep its own measured size instead of
                // stretching to the row height.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) { trailing() }
            }
        }
    }
}
