/*
 * Composable label for the positive button. Calling it inside a RowScope renders titleText with
 * 4dp padding on every side, the SemiBold_14_C style recoloured to DarkPrimary, and exactly one
 * line. The text is fixed at construction, so a different label needs a new instance.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C

class PositiveButtonLabel(private val textPositeButton: String) {
    @Composable
    operator fun invoke(scope: RowScope) {
        titleText(
            Modifier.padding(4.dp), SemiBold_14_C.copy(
                color = DarkPrimary
            ),
            maxLines = 1, minLines = 1, textPosite = textPositeButton
        )
    }
}
