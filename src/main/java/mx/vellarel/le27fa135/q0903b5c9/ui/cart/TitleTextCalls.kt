package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * titleText called with the style named textStyle and the line counts after it by position, as
 * the address rows call it: the shared titleText, in its positional order.
 */
@Composable
internal fun titleText(modifier: Modifier = Modifier, textStyle: TextStyle, maxLines: Int?, minLines: Int?, text: String?) {
    mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText(modifier, textStyle, maxLines, minLines, text)
}
