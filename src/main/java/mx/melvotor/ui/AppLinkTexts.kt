package mx.melvotor.ui

import android.util.Patterns
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import java.util.regex.Pattern

/**
 * Text whose links are underlined and open when tapped; [style] is Linkify's mask of the kinds
 * that count as links: 1 web addresses, 2 e-mail addresses (mailto:), 4 phone numbers (tel:).
 */
@Composable
fun AppLinkText(
    modifier: Modifier = Modifier,
    text: String,
    style: Int,
    textStyle: TextStyle? = null,
) {
    val kinds = listOf<Triple<Int, Pattern, String>>(
        Triple(1, Patterns.WEB_URL, ""),
        Triple(2, Patterns.EMAIL_ADDRESS, "mailto:"),
        Triple(4, Patterns.PHONE, "tel:"),
    ).filter { style and it.first != 0 }
    val uriHandler = LocalUriHandler.current
    val annotated = buildAnnotatedString {
        append(text)
        for ((_, pattern, scheme) in kinds) {
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
                addStringAnnotation("LINK", scheme + matcher.group(), matcher.start(), matcher.end())
            }
        }
    }
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = textStyle ?: TextStyle.Default,
        onClick = { offset ->
            annotated.getStringAnnotations("LINK", offset, offset).firstOrNull()?.let { link ->
                val uri = if (link.item.contains(":")) link.item else "https://" + link.item
                uriHandler.openUri(uri)
            }
        }
    )
}
