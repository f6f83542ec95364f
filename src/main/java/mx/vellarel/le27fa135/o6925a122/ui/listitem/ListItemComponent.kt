/*
 * Builds one list row from caller-supplied slots: an optional square icon tile, a text slot, and
 * an optional trailing slot. The row is at least MinHeight tall and grows with its content. The
 * icon tile is fixed at MinHeight high and sits at the top, while text and trailing are centred
 * vertically. The text's start padding depends on whether an icon was passed.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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

/**
 * MinHeight sets both the row's minimum height and the icon tile's side length.
 */
object ListItemComponent {
    val MinHeight = 48.dp
    val TextLeftPadding = 0.dp
    val TextLeftPaddingWithIcon = 8.dp

    @Composable
    fun ListItem(
        modifier: Modifier = Modifier,
        icon: @Composable (() -> Unit)? = null,
        text: @Composable () -> Unit,
        trailing: @Composable (() -> Unit)? = null
    ) {
        val iconShadowSpread = 2.dp
        val iconShadowElevation = 14.dp
        val iconShape = RoundedCornerShape(10.dp)
        // Matches null against icon, so a null icon gives 0dp and any icon gives 8dp; the text
        // then starts flush left when there is no icon.
        val textLeftPadding = when (null) {
            icon -> TextLeftPadding
            else -> TextLeftPaddingWithIcon
        }
        // Children align to the top by default; text and trailing override this with
        // CenterVertically, so only the icon stays top-aligned when the row grows taller than
        // 48dp.
        Row(
            modifier = modifier
                .heightIn(min = MinHeight)
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Height MinHeight with aspectRatio 1 gives a 48dp square; propagateMinConstraints
            // passes the box's minimum size to the icon so it fills the tile, and clip keeps its
            // drawing inside the 10dp rounded corners.
            if (icon != null) {
                // Shadow is drawn shifted down, then the box is moved back into place
                Box(
                    Modifier
                        .offset(y = iconShadowSpread)
                        .shadow(
                            iconShadowElevation,
                            iconShape,
                            false
                        )
                        .offset(y = -iconShadowSpread)
                        .height(MinHeight)
                        .aspectRatio(1f, false)
                        .background(MaterialTheme.colors.bg1, iconShape)
                        .clip(iconShape),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = true
                ) {
                    icon()
                }
            }
            // weight(1f) gives the text all width left after the icon tile and the trailing slot's
            // measured size.
            Box(
                modifier = Modifier
                    .padding(start = textLeftPadding)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.CenterStart
            ) {
                text()
            }
            // wrapContentSize lets the trailing content keep its own size instead of stretching to
            // the row.
            if (trailing != null) Box(
                Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                trailing()
            }
        }
    }
}
