package mx.sylemex.app.shop.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/*
 * The shop's title texts, as its cart rows call them: the marketplace's titleText and
 * strikethroughTitleText.
 */

@Composable
fun titleText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?,
) = mx.sylemex.ui.compose.titleText(modifier, style, maxLines, minLines, text)

@Composable
fun strikethroughTitleText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?,
) = mx.sylemex.ui.compose.strikethroughTitleText(modifier, style, maxLines, minLines, text)
