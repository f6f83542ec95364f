/*
 * Draws a top-aligned row inside the BgShapeRx24 wrapper: an optional label, then the caller's
 * text restyled as bold 16 left in the theme's error color.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.HomeElements
import app.theme.AppTheme2
import app.theme.AppColors.errorColor

@Composable
internal fun labeledRow(
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = ImageComposables.imagePlaceholderLambda,
    text: @Composable () -> Unit
) {
    // Built before the row so the style wraps the caller's text; the !! makes a null result from
    // styledContent throw during composition.
    val textStyledContent =
        HomeElements.styledContent(AppTheme2.bold16Left.copy(
            color = errorColor(MaterialTheme.colors)
        ), 1f, text)!!
    BgShapeRx24 {
        Row(
            modifier
                .wrapContentHeight()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
            ) {
                // A null label drops the box and its 12dp side padding, so the text starts right
                // after the row padding; by default the image placeholder is shown.
                if (label != null) {
                    Box(modifier = Modifier.padding(start = 12.dp, end = 12.dp), contentAlignment = Alignment.TopStart) { label() }
                }
                textStyledContent()
            }
    }
}
