/*
 * Renders titles with Compose Material Text, each reserving a minimum height equal to its minimum
 * line count times a line height derived from the style's font size. Each function works out
 * default line counts, builds Text inside the lambda returned by style.applyTextStyle(1f), and
 * invokes that lambda at once. They differ only in decoration or line height. Null text falls back
 * to a string from decryptSafe.
 */
package mx.sylemex.ui.compose

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import app.strings.decryptSafe

import mx.braretro.mobile.cardpay.applyTextStyle

// The title's line height is taken as 4/3 of the style's font size.
@Composable
fun titleText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?,
) {
    val titleLineHeight = style.fontSize * 4 / 3
    val titleMaxLines = maxLines?:1
    // minLines defaults to maxLines, then to 1; e.g. maxLines 3 with no minLines reserves three
    // lines, and both null reserve one.
    val titleMinLines = minLines?:maxLines?:1
    // applyTextStyle returns a nullable composable; !! throws NullPointerException if it is null,
    // and the trailing () invokes it in this composition.
    style.applyTextStyle(1f) {
        // For a 12.sp font each line is 16.sp, so minLines 2 reserves 32.sp, converted to dp with
        // the current density; the caller's modifier is chained after this.
        Text(
            modifier = Modifier
                .sizeIn(minHeight = with(LocalDensity.current) { (titleLineHeight * titleMinLines).toDp() })
                .then(modifier),
            overflow = TextOverflow.Ellipsis,
            text = text?:"123743".decryptSafe(),
            maxLines = titleMaxLines,
        )
    }!!()
}
/**
 * Underlines only when textUnder is exactly true; false or null draws no decoration.
 */
@Composable
fun underlinedTitleText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?,
    textUnder:Boolean?
) {
    val titleLineHeight = style.fontSize * 4 / 3
    val titleMaxLines = maxLines?:1
    val titleMinLines = minLines?:maxLines?:1
    style.applyTextStyle(1f) {
        Text(
            modifier = Modifier
                .sizeIn(minHeight = with(LocalDensity.current) { (titleLineHeight * titleMinLines).toDp() })
                .then(modifier),
            overflow = TextOverflow.Ellipsis,
            text = text?:"123759".decryptSafe(),
            maxLines = titleMaxLines,
            textDecoration = (if(textUnder == true) TextDecoration.Underline else TextDecoration.None),
        )
    }!!()
}
/**
 * Always draws a line through the text.
 */
@Composable
fun strikethroughTitleText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?
) {
    val titleLineHeight = style.fontSize * 4 / 3
    val titleMaxLines = maxLines?:1
    val titleMinLines = minLines?:maxLines?:1
    style.applyTextStyle(1f) {
        Text(
            modifier = Modifier
                .sizeIn(minHeight = with(LocalDensity.current) { (titleLineHeight * titleMinLines).toDp() })
                .then(modifier),
            overflow = TextOverflow.Ellipsis,
            text = text?:"123750".decryptSafe(),
            maxLines = titleMaxLines,
            textDecoration = TextDecoration.LineThrough,
        )
    }!!()
}
/**
 * textHeight sets the Text line height in sp, but the reserved minimum height still uses 4/3 of
 * the font size, so the two can differ.
 */
@Composable
fun heightTitleText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?,
    textHeight: Int,
) {
    val titleLineHeight = style.fontSize * 4 / 3
    val titleMaxLines = maxLines?:1
    val titleMinLines = minLines?:maxLines?:1
    style.applyTextStyle(1f) {
        Text(
            modifier = Modifier
                .sizeIn(minHeight = with(LocalDensity.current) { (titleLineHeight * titleMinLines).toDp() })
                .then(modifier),
            overflow = TextOverflow.Ellipsis,
            text = text?:"123745".decryptSafe(),
            maxLines = titleMaxLines,
            lineHeight = textHeight.sp
        )
    }!!()
}
