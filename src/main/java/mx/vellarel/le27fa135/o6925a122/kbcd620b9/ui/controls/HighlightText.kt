/*
 * Renders a string with some substrings styled as underlined, colored links, and reports taps on
 * them as ActionType values. The text is first cut into plain and highlighted TextSegments. These
 * are assembled into an AnnotatedString in which each highlight carries an annotation whose tag
 * and item are both its action value. On click, the annotation at the tapped offset is looked up
 * and its tag is converted with ActionType.fromValue.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import mx.ralleria.contract.ui.ActionText
import mx.quanenix.app.mobile.feature.model.ui.ActionType
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import app.strings.StringVault
/**
 * Tag and action are set together for highlights and are both null for plain text.
 */
private data class TextSegment(
    val text: String,
    val tag: String? = null,
    val action: String? = null
)

@Composable
fun HighlightedText(
    text: String,
    highlights: List<ActionText>,
    modifier: Modifier = Modifier,
    onLinkClick: (ActionType) -> Unit
) {

    // Split the text into plain parts and highlighted, clickable parts
    val segments = mutableListOf<TextSegment>()
    if (highlights.isNotEmpty()) {
        var index = 0
        // Each highlight is matched at its first occurrence after the previous highlight, so
        // highlights must appear in list order without overlapping; one not found throws.
        highlights.forEachIndexed { ind, highlight ->

            val ix = text.indexOf(highlight.text, index)

            if (ix == -1)
                throw Exception(StringVault.getString("118834"))

            segments.add(TextSegment(text.substring(index, ix)))
            segments.add(TextSegment(highlight.text, highlight.action.value, highlight.action.value))

            index = ix + highlight.text.length
            // Example: "Read terms and privacy" with highlights "terms" and "privacy" yields "Read
            // ", "terms", " and ", "privacy". Index ends at 22, the text length, so no trailing
            // segment is added.
            if (ind == highlights.lastIndex && index < text.length)
                segments.add(TextSegment(text.substring(index, text.length)))
        }
    } else
        segments.add(TextSegment(text))

    val styledText = buildAnnotatedString {
        segments.forEach {
            if (it.action != null && it.tag != null) {
                pushStringAnnotation(it.tag, it.action)
                withStyle(
                    SpanStyle(
                        color = AppColors.highLight01,
                        background = Color.White,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(it.text)
                }
                pop()
            } else {
                append(it.text)
            }
        }
    }

    val s = TextStyles.medium_16_L.copy(
        color = AppColors.getTpPrimary(MaterialTheme.colors)
    )

    ClickableText(
        modifier = modifier,
        text = styledText,
        style = s,
        onClick = { offset ->
            styledText.getStringAnnotations(start = offset, end = offset).firstOrNull()?.let { range ->
                onLinkClick(ActionType.fromValue(range.tag))
            }
        }
    )
}
