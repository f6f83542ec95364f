/*
 * Lays out one list row in Compose: an optional square leading tile, a column with the main text
 * and optional supporting text, and an optional trailing slot. The row is at least MinHeight tall
 * and aligns its children to the top, except the trailing slot, which is centred vertically. The
 * text column takes whatever width the side slots leave.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import app.theme.AppColors

object ListItemLayout {

    val MinHeight = 48.dp
    val ZeroPadding = 0.dp
    val LeadingPadding = 8.dp

    @Composable
    fun ListItem(
        modifier: Modifier = Modifier,
        leading: (@Composable () -> Unit)? = null,
        text: @Composable () -> Unit,
        supportingText: (@Composable () -> Unit)?,
        trailing: (@Composable () -> Unit)? = null,
    ) {
        val leadingShape = RoundedCornerShape(10.dp)
        // The 8dp gap before the text is added only when a leading tile exists, so without one the
        // text starts flush at the row's start edge.
        val leadingStartPadding =
            if (leading != null) LeadingPadding else ZeroPadding

        Row(
            modifier = modifier.heightIn(min = MinHeight),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (leading != null) {
                // The offset pair draws the shadow 2dp lower while the net offset stays zero, so
                // the tile itself is not moved. Height MinHeight with aspect ratio 1 gives a 48dp
                // square, and propagateMinConstraints makes the leading content fill it.
                Box(
                    modifier = Modifier
                        .offset(y = 2.dp)
                        .shadow(14.dp, leadingShape, clip = false)
                        .offset(y = -(2.dp))
                        .height(MinHeight)
                        .aspectRatio(1f)
                        .background(
                            AppColors.secondaryColor(MaterialTheme.colors), leadingShape,
                        )
                        .clip(leadingShape),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = true,
                ) {
                    leading.invoke()
                }
            }
            // weight(1f) measures the column after the unweighted leading and trailing slots, so
            // long text wraps instead of pushing the trailing slot off the row.
            Column(
                modifier = Modifier
                    .padding(start = leadingStartPadding)
                    .weight(1f)
                    .align(Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                text()
                // A null supportingText leaves only the main text in the column.
                supportingText?.invoke()
            }
            if (trailing != null) {
                // The trailing slot keeps its natural size and is centred vertically, unlike the
                // top-aligned siblings.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart,
                ) {
                    trailing.invoke()
                }
            }
        }
    }
}
