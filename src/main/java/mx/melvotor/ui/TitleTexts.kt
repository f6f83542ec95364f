package mx.melvotor.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A title text in the argument order the service-date screen passes: style, then the most and the
 * fewest lines, then the text.
 */
@Composable
fun TitleText(modifier: Modifier, textStyle: TextStyle, maxLines: Int, minLines: Int, title: String) =
    mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText(
        modifier = modifier,
        style = textStyle,
        maxLines = maxLines,
        minLines = minLines,
        text = title
    )
