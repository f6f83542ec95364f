/*
 * Draws the single-line "Ir a pagar" label in medium 16 DarkPrimary type. Because it extends
 * RowScope, it can only be called inside a Row.
 */
package mx.elrara.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.ui.typography.Medium_16_L

@Composable
fun RowScope.PayButtonLabel() {
    titleText(
        modifier=Modifier.padding(start = 15.dp, end = 15.dp),
        style= Medium_16_L.copy(color = DarkPrimary),
        maxLines=1,
        minLines=1,
        text="Ir a pagar")

}
