/*
 * A Compose row that lays out an optional icon tile, a text slot that fills the remaining width,
 * and an optional trailing slot. The row is never shorter than minimalHeight, and the icon tile is
 * a square of exactly that height with a rounded background and a shadow. The row aligns children
 * to the top, so a tall text block leaves the icon at the top while text and trailing stay
 * vertically centred.
 */
package app.ui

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

object iconTextRow {
    val minimalHeight: Dp = 48.dp
    val cardElevation = 14.dp
    val cardOffset = 2.dp

    val spacingWithIcon = 8.dp
    val spacingWithoutIcon = 0.dp

    @Composable
    fun render(
        modifier: Modifier = Modifier,
        icon: (@Composable () -> Unit)? = null,
        text: @Composable () -> Unit,
        trailing: (@Composable () -> Unit)? = null
    ) {
        val shape = RoundedCornerShape(10.dp)

        // Text sits 8dp from the icon when there is one, and flush at the row start when there is
        // none.
        val startPadding = if (icon != null) spacingWithIcon else spacingWithoutIcon

        // The minimum height keeps the row at least as tall as the 48dp icon tile, while still
        // letting taller text grow it.
        Row(
            modifier
                .heightIn(min = minimalHeight)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            if (icon != null) {
                // The shadow is drawn between the two offsets, so it is shifted down 2dp while the
                // tile itself stays in place. Height 48dp with aspect ratio 1 gives a 48x48 tile,
                // and propagateMinConstraints stretches the icon to at least that size.
                Box(
                    modifier = Modifier
                        .offset(y = cardOffset)
                        .shadow(cardElevation, shape, clip = false)
                        .offset(y = -cardOffset)                // undo visual offset
                        .height(minimalHeight)                 // icon matches row height
                        .aspectRatio(1f)
                        .background(AppColors.secondaryColor(MaterialTheme.colors), shape)
                        .clip(shape),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = true
                ) {
                    icon()
                }
            }

            // The weight makes Row measure the icon and trailing slots first, then give this box
            // all the width left over.
            Box(
                modifier = Modifier
                    .padding(start = startPadding)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.CenterStart
            ) {
                text()
            }

            // The trailing box takes only its content's size and is centred against the row
            // height.
            if (trailing != null) {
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
