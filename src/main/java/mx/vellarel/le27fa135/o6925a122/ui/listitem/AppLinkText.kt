package mx.vellarel.le27fa135.o6925a122.ui.listitem

import android.util.Patterns
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

private const val URL_TAG = "URL"

/**
 * Text whose web addresses are underlined and open in the browser when tapped; the rest of the
 * text reads as plain text. The style may be passed as style or textStyle.
 */
@Composable
fun AppLinkText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle? = null,
    textStyle: TextStyle? = null,
) {
    val uriHandler = LocalUriHandler.current
    val annotated = buildAnnotatedString {
        append(text)
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
            addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
        }
    }
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = style ?: textStyle ?: TextStyle.Default,
        onClick = { offset ->
            annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { link ->
                val url = if (link.item.contains("://")) link.item else "https://" + link.item
                uriHandler.openUri(url)
            }
        }
    )
}
