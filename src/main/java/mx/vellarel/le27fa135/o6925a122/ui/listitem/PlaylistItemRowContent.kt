/*
 * Draws one playlist row: an optional fixed-width thumbnail box followed by the text block from
 * ListItemRow, vertically centred. The row only arranges the composable slots it is given; their
 * content comes from the caller.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import mx.vellarel.le27fa135.cardpay.PayUiUtils

/**
 * Each slot may be null; widthModifier applies to the outer row, and textLeftPadding applies only
 * to the text block.
 */
internal class PlaylistItemRowContent(
    private val widthModifier: Modifier,
    private val title: (@Composable() () -> Unit)?,
    private val thumbnail: (@Composable() () -> Unit)?,
    private val textLeftPadding: Dp,
    private val description: (@Composable() () -> Unit)?,
    private val trailing: (@Composable() () -> Unit)?
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animScope: AnimatedVisibilityScope) {
        // IntrinsicSize.Min height makes the row as tall as its tallest child's minimum intrinsic
        // height, so the thumbnail and the text share one height and stay vertically centred.
        Row(
            modifier = widthModifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Nothing is drawn without a title
            if (title != null) {
                if (thumbnail != null) {
                    // The box is fixed at 72 dp wide and takes its height from the ratio constant,
                    // with 16 dp padding around it.
                    Box(
                        modifier = Modifier
                            .padding(16.dp)
                            .width(72.dp)
                            .aspectRatio(PayUiUtils.RATIO_16_9),
                        contentAlignment = Alignment.Center,
                        content = { thumbnail() }
                    )
                }

                ListItemRow(
                    modifier = Modifier
                        .padding(horizontal = textLeftPadding, vertical = 16.dp),
                    overline = null,
                    body = description,
                    headline = title,
                    trailing = trailing
                )
            }
        }
    }
}
