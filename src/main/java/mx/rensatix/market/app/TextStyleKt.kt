/*
 * Wraps optional composable content so it renders under the given TextStyle via ProvideTextStyle,
 * passing null through unchanged.
 */
package mx.rensatix.market.app

import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

fun applyTextStyle(style: TextStyle, scaledSp: Float, content: (@Composable () -> Unit)?): @Composable (() -> Unit)? {
    if (content == null) return null
    return { ProvideTextStyle(style, content = content) }
}
