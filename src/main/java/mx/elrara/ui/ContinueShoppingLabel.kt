/*
 * Draws the single-line "continuar comprando" label in medium 16 type with the DarkPrimary color.
 * Because it extends RowScope, it can only be called inside a Row's content lambda.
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
fun RowScope.ContinueShoppingLabel() {
    titleText(
        modifier=Modifier.padding(start = 10.dp, top=7.dp,end = 10.dp, bottom=7.dp),
        style= Medium_16_L.copy(color = DarkPrimary),
        maxLines=1,
        minLines=1,
        text="continuar comprando")

}
