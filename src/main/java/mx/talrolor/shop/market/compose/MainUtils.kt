package mx.talrolor.shop.market.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/** Text helpers of the store's list screens: tagged spans and the one-line label. */
object MainUtils {
    /** The span style of [fontWeight] in [color]. */
    fun getSpanStyle(fontWeight: FontWeight, color: Color): SpanStyle =
        SpanStyle(color = color, fontWeight = fontWeight)

    /**
     * [text] with each <tag>…</tag> part drawn in the style of the pair whose first value is the
     * tag ([boldTag], [boldTag2]); the tags themselves are dropped, text outside them stays plain,
     * and an unknown tag is kept as written.
     */
    fun getSpannedText(boldTag: Pair<String, SpanStyle>, boldTag2: Pair<String, SpanStyle>, text: String): AnnotatedString {
        val styles = mapOf(boldTag, boldTag2)
        return buildAnnotatedString {
            var last = 0
            for (match in Regex("<(\\w+)>(.*?)</\\1>", RegexOption.DOT_MATCHES_ALL).findAll(text)) {
                append(text.substring(last, match.range.first))
                val style = styles[match.groupValues[1]]
                if (style != null) withStyle(style) { append(match.groupValues[2]) } else append(match.value)
                last = match.range.last + 1
            }
            append(text.substring(last))
        }
    }

    /** [text] on one line in [style]. */
    @Composable
    fun titleText(style: TextStyle, text: String) {
        Text(text = text, style = style, maxLines = 1)
    }
}
