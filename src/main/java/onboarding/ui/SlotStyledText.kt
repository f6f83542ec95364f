package onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/*
 * app.ui.styledText under the argument names the onboarding screens give it. In both forms the
 * first count is the most lines shown and the second the fewest lines the text reserves.
 */

/** The form of the button and title slots: maxWidthPercent lines at most, maxLines reserved. */
@JvmName("styledSlotText")
@Composable
internal fun styledText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxWidthPercent: Int,
    maxLines: Int,
    string: String
) = app.ui.styledText(modifier = modifier, style = style, maxLines = maxWidthPercent, minLines = maxLines, text = string)

/** The form of the password step: textStrokeWidth lines at most, isRegularWeight reserved. */
@Composable
internal fun styledText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    textStrokeWidth: Int,
    isRegularWeight: Int,
    text: String?
) = app.ui.styledText(modifier = modifier, style = style, maxLines = textStrokeWidth, minLines = isRegularWeight, text = text)

/** The form of the opportunities list: the modifier first, then the style and the line counts. */
@Composable
internal fun Modifier.styledText(style: TextStyle, maxLines: Int, minLines: Int, text: String?) =
    app.ui.styledText(modifier = this, style = style, maxLines = maxLines, minLines = minLines, text = text)
