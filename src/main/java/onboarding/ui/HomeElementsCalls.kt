package onboarding.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.layout.HomeElements

/*
 * HomeElements' helpers in the forms the onboarding screens call them: with the context or text
 * as an argument, and under the name micro.
 */

/** The activity behind the context, as HomeElements' Context.findActivity finds it. */
fun HomeElements.findActivity(context: Context): ComponentActivity? = context.findActivity()

/** The text masked except its last four characters, as HomeElements' String.maskAllButLastFour. */
fun HomeElements.maskAllButLastFour(text: String): String = text.maskAllButLastFour()

object micro {
    /** HomeElements.styledContent: the content shown in the given text style. */
    fun Content(
        style: TextStyle,
        contentAlpha: Float,
        content: (@Composable () -> Unit)?
    ): (@Composable () -> Unit)? = HomeElements.styledContent(style, contentAlpha, content)

    fun findActivity(context: Context): ComponentActivity? = HomeElements.findActivity(context)
}
