package layout

import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.layout.HomeElements
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core5.home.model.CallToAction
import mx.com.lanlevo.core5.home.model.Element
import mx.com.lanlevo.core5.home.model.ElementsItem

/*
 * The page layout helpers as the page renderer calls them: each one is HomeElements' helper of
 * the same role.
 */

fun marginModifier(element: Element): Modifier = HomeElements.marginModifier(element)

fun paddingModifier(element: Element): Modifier = HomeElements.paddingModifier(element)

fun elementWidth(displayMetrics: DisplayMetrics, element: ElementsItem): Modifier =
    HomeElements.elementWidth(displayMetrics, element)

fun parseColor(color: String): Color = HomeElements.parseColor(color)

fun toMainMenuItem(callToAction: CallToAction?): MainMenuItem = HomeElements.toMainMenuItem(callToAction)

fun resolveImageUrl(element: ElementsItem): String = HomeElements.resolveImageUrl(element)

val aspectRatioTall: Float get() = HomeElements.tallAspectRatio()

val aspectRatioWide: Float get() = HomeElements.wideAspectRatio()

/** The content drawn with the given text style and content alpha (null when there is none). */
fun withTextStyle(
    textStyle: TextStyle,
    contentAlpha: Float,
    content: (@Composable () -> Unit)?
): (@Composable () -> Unit)? = HomeElements.styledContent(textStyle, contentAlpha, content)
