package app.ui

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.layout.HomeElements

@Composable
internal fun styledText(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?
) {
    // Line height approximated as 4/3 of the font size
    val lineHeight = textStyle.fontSize * 4 / 3
    val lines = maxLines ?: 1
    // Reserved height falls back to maxLines, then one line; maxLines = 3 without minLines keeps
    // three lines of space.
    val minHeightLines = minLines ?: maxLines ?: 1
    val textStyledContent = HomeElements.styledContent(textStyle, 1f) {
        val displayText = text ?: ""
        // With a 12sp font, lineHeight is 16sp, so two lines reserve 32sp, converted to dp.
        val textMinHeight = with(LocalDensity.current) { (lineHeight * minHeightLines).toDp() }
        Text(modifier = Modifier.sizeIn(minHeight = textMinHeight).then(modifier), text = displayText, maxLines = lines, overflow = TextOverflow.Ellipsis)
    }!!
    textStyledContent()
}

/**
 * The form most screens call: the style as `style`, the text after the line counts, and the
 * overflow of the last line as its code (1 clip, 2 ellipsis, 3 visible). The text is never
 * shrunk, so any minScale (the smallest font scale a caller allows) holds.
 */
@Composable
internal fun styledText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?,
    minScale: Int = 1,
    overflow: Int = 2
) {
    val lineHeight = style.fontSize * 4 / 3
    val minHeightLines = minLines ?: maxLines ?: 1
    val lastLine = when (overflow) {
        1 -> TextOverflow.Clip
        3 -> TextOverflow.Visible
        else -> TextOverflow.Ellipsis
    }
    val textStyledContent = HomeElements.styledContent(style, 1f) {
        val textMinHeight = with(LocalDensity.current) { (lineHeight * minHeightLines).toDp() }
        Text(modifier = Modifier.sizeIn(minHeight = textMinHeight).then(modifier), text = text ?: "", maxLines = maxLines ?: 1, overflow = lastLine)
    }!!
    textStyledContent()
}
