package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** HomeElements.styledContent for callers that name the style `style`. */
fun styledContent(
    style: TextStyle,
    contentAlpha: Float,
    content: (@Composable () -> Unit)?
): (@Composable () -> Unit)? = HomeElements.styledContent(style, contentAlpha, content)

/** The cents of a price, as HomeElements.fractionPart gives them. */
fun Double.fractionPart(): String = with(HomeElements) { this@fractionPart.fractionPart() }
