/*
 * Function object that appends a 103 dp height to the modifier chain it receives.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HeightModifier103 : kotlin.jvm.functions.Function1<Modifier, Modifier> {
    override fun invoke(it: Modifier): Modifier = it.height(103.dp)
}
