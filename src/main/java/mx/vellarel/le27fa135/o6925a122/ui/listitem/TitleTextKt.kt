package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import app.strings.StringVault
import mx.vellarel.le27fa135.cardpay.PayUiUtils

/**
 * Displays a title whose minimum height is reserved for [minLines] lines.
 *
 * @param modifier The modifiers to be applied.
 * @param style The text style to use
 * @param maxLines The maximal number of lines.
 * @param minLines The minimal number of lines.
 * @param overflow How visual overflow is handled.
 * @param text The title to display.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    maxLines: Int? = null,
    minLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    text: String? = null,
    // The screens pass the same values under other names:
    textStyle: TextStyle? = null,
    titleStyle: TextStyle? = null,
    styleColor: TextStyle? = null,
    maxlines: Int? = null,
    numLines: Int? = null,
    lines: Int? = null,
    limitLines: Int? = null,
    uiModel: Int? = null,
    align: Int? = null,
    textOverflow: Int? = null,
    lineHeight: Int? = null,
    maxWords: Int? = null,
    title: String? = null,
    content: String? = null,
    textContent: String? = null,
    textId: String? = null,
    contentDescription: String? = null,
    textAlign: TextAlign? = null,
) {
    val style = (textStyle ?: titleStyle ?: styleColor ?: style).let { if (textAlign != null) it.copy(textAlign = textAlign) else it }
    val maxLines = maxLines ?: maxlines ?: lineHeight
    val minLines = minLines ?: numLines ?: lines ?: limitLines ?: uiModel ?: align ?: maxWords
    val text = text ?: title ?: content ?: textContent ?: textId ?: contentDescription
    // textOverflow is TextOverflow by its number: 1 Clip, 2 Ellipsis, 3 Visible.
    val overflow = when (textOverflow) { 1 -> TextOverflow.Clip; 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> overflow }

    // Line height used to reserve space: 4/3 of the style's font size.
    val fontSize = style.fontSize.let { if (it.isSpecified) it * 4 / 3 else it }

    val expandedMaxLines = maxLines ?: 1
    // Without minLines, the height is reserved for maxLines, so a title with maxLines 3 keeps
    // three lines of space even when shorter.
    val expandedMinLines = minLines ?: maxLines ?: 1

    PayUiUtils.applyTextStyle(style, 1f) {

        val density = LocalDensity.current

        // A maxLines of zero or below means no line limit rather than hiding the text.
        val maximumLines = if (expandedMaxLines > 0) expandedMaxLines else Int.MAX_VALUE

        // With a 12sp font, the line height is 16sp, so two minimum lines reserve 32sp, converted
        // to dp.
        Text(
            text = text ?: StringVault.getString("119956"),
            modifier = Modifier
                .sizeIn(minHeight = if (fontSize.isSpecified) with(density) { (fontSize * expandedMinLines).toDp() } else Dp.Unspecified)
                .then(other = modifier),
            overflow = overflow,
            maxLines = maximumLines,
        )
    }!!()
}
