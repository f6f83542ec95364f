/*
 * Composable label whose text and colour are both fixed at construction. Calling it inside a
 * RowScope renders titleText with 8dp horizontal padding only and SemiBold_14_C recoloured to
 * textColorPositive. Unlike PositiveButtonLabel, it passes no line limits, so titleText's default
 * values apply.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C

class PositiveButtonText(private val textPositeButton: String, private val textColorPositive: Color) {
    @Composable
    operator fun invoke(scope: RowScope) {
        titleText(
            Modifier.padding(horizontal = 8.dp),
            SemiBold_14_C.copy(color = textColorPositive),
            textPosite = textPositeButton
            )
    }
}
