package mx.com.lanlevo.core41.delivery.view.fragments.prescreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// The list-item texts in the argument order that the pre-screen passes.

/** A title: style, the most and the fewest lines, then the text. */
@Composable
fun TitleText(modifier: Modifier, textStyle: TextStyle, maxLines: Int, minLines: Int, text: String) =
    mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText(
        modifier = modifier,
        style = textStyle,
        maxLines = maxLines,
        minLines = minLines,
        text = text
    )

/** A text whose web addresses open in the browser; maxLines is taken for the caller, the text shows whole. */
@Composable
fun AppLinkText(modifier: Modifier, text: String, maxLines: Int, textStyle: TextStyle) =
    mx.vellarel.le27fa135.o6925a122.ui.listitem.AppLinkText(
        modifier = modifier,
        text = text,
        textStyle = textStyle
    )
